/*
 * Shows the device's images in a grid that starts with a camera tile. The user can pick up to a
 * limit, and each pick gets a number in the order it was made. On confirm, the chosen URIs go to a
 * parent CreateRequestDayOffFragment and the fragment pops itself. On start, initialize checks the
 * storage or media permission and then asks the view model for images. The listImageUri observer
 * rebuilds listImage, taps go through onImageChoose, and every change submits a fresh copy of the
 * list to the adapter. The camera path instead returns a single Bitmap with an empty URI list.
 */
package com.sun.wsm.ui.imageChooser

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import com.sun.wsm.R
import com.sun.wsm.base.BaseFragment
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.databinding.ImageChooserFragmentBinding
import com.sun.wsm.ui.createRequest.dayoff.CreateRequestDayOffFragment
import com.sun.wsm.ui.imageChooser.adapter.ImageChooserAdapter
import com.sun.wsm.ui.imageChooser.adapter.ImageItem
import com.sun.wsm.util.extension.initToolbar

class ImageChooserFragment : BaseFragment<ImageChooserFragmentBinding, ImageChooserViewModel>() {

    /**
     * maxImageChoose is the pick limit and is read from arguments in initialize. numberImageChoose
     * counts the chosen items and is also the number given to the next pick.
     */
    var maxImageChoose = 0
    var numberImageChoose = 0

    override val viewModel: ImageChooserViewModel by lazy(ImageChooserFragmentSpecialInlinedViewModelDefaultClosure(this, null, null))
    val imageAdapter by lazy {
        ImageChooserAdapter(
            ::onImageChoose,
            ::startCameraIfHavePermission
        )
    }

    /**
     * Filled by newInstance before the fragment is shown. The observer compares each loaded URI
     * against this list to preselect it.
     */
    val listInitImageChosen = mutableListOf<Uri>()

    /**
     * Tile with Uri.EMPTY that stands for the camera. Every rebuild in the observer puts it back
     * first.
     */
    val cameraItem = ItemViewHolder(
        ImageItem(Uri.EMPTY)
    )
    val listImage = mutableListOf(cameraItem)

    // Which denied permission sent the user to settings: 1 = camera, 2 = storage, 3 = media images, -1 = none
    var permissionsRaiseSetting = -1

    /**
     * The three launchers are created as fields so they are registered when the fragment is
     * constructed, which the Activity Result API requires before the fragment starts.
     */
    val requestPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        handlePermissionResult(it)
    }

    val requestSetting = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onSettingChange()
    }

    val requestCamera =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            onReceiveImageFromCamera(activityResult)
        }

    companion object {
        fun newInstance(
            listImageChosen: List<Uri>,
            maxImageChoose: Int
        ): ImageChooserFragment {
            val fragment = ImageChooserFragment()

            fragment.listInitImageChosen.addAll(listImageChosen)

            val bundle = bundleOf(
                "NUMBER_SELECT" to maxImageChoose
            )

            fragment.arguments = bundle

            return fragment
        }
    }

    override fun initialize() {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "Choose image")
        }

        // Falls back to 5 both when the key is missing and when arguments is null.
        maxImageChoose = arguments?.getInt("NUMBER_SELECT", 5) ?: 5

        initToolbar(
            viewBinding.imageChooserToolbar,
            title = context?.getString(R.string.image_chooser),
            rightFirstIconId = R.drawable.ic_check,
            onBackClick = {
                parentFragmentManager.popBackStack()
                true
            },
            rightFirstAction = {
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT) {
                    param("CONTENT_NAME", "Choose image")
                    param("SELECT_AT_SCREEN", "Choose image")
                }

                val listChoose = mutableListOf<Uri>()
                if (listImage.size > 1) listImage.sortBy { it.itemData.chosenNumber }
                listImage.forEach {
                    if (it.itemData.isChosen) {
                        listChoose.add(it.itemData.uri)
                    }
                }

                (parentFragment as? CreateRequestDayOffFragment)?.onImagePicked?.invoke(
                    null,
                    listChoose
                )
                parentFragmentManager.popBackStack()
            }
        )
        viewBinding.imageChooserToolbar.rightImageButton.contentDescription = getString(R.string.confirm)

        viewBinding.recyclerImageChooser.adapter = imageAdapter
        viewBinding.recyclerImageChooser.itemAnimator = null

        // toList passes a snapshot, so later in-place edits to listImage do not change the list
        // the adapter already holds.
        imageAdapter.submitList(listImage.toList())

        // Uses READ_MEDIA_IMAGES on API 33 and above, otherwise READ_EXTERNAL_STORAGE. Images load
        // right away only if the permission is already held; otherwise handlePermissionResult
        // loads them after the grant.
        context?.let { context ->
            checkPermission(
                context,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Manifest.permission.READ_MEDIA_IMAGES
                } else {
                    Manifest.permission.READ_EXTERNAL_STORAGE
                }
            ) {
                viewModel.getAllImage(context)
            }
        }
    }

    /**
     * If CAMERA is missing, the request result goes to handlePermissionResult, which launches the
     * camera once granted. The analytics event is logged whether or not the camera starts.
     */
    fun startCameraIfHavePermission() {
        context?.let { context ->
            checkPermission(context, Manifest.permission.CAMERA) {
                val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                requestCamera.launch(cameraIntent)
            }
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT) {
                param("CONTENT_NAME", "Take image from camera")
                param("SELECT_AT_SCREEN", "Choose image")
            }
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater): ImageChooserFragmentBinding {
        return ImageChooserFragmentBinding.inflate(inflater)
    }

    /**
     * Runs when the user comes back from the settings screen. permissionsRaiseSetting shows which
     * denied permission sent them there, so only that check is retried. It is reset to -1 so a
     * later return does nothing.
     */
    fun onSettingChange() {
        when (permissionsRaiseSetting) {
            1 -> {
                startCameraIfHavePermission()
            }
            2, 3 -> {
                context?.let { context ->
                    checkPermission(
                        context,
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            Manifest.permission.READ_MEDIA_IMAGES
                        } else {
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        }
                    ) {
                        viewModel.getAllImage(context)
                    }
                }
            }
            else -> {}
        }
        permissionsRaiseSetting = -1
    }

    /**
     * The Bitmap comes from the "data" extra of the capture result and may be null. On any result
     * other than RESULT_OK nothing is sent and the fragment stays open.
     */
    fun onReceiveImageFromCamera(activityResult: ActivityResult) {
        if (activityResult.resultCode == RESULT_OK) {
            val bitmap = activityResult.data?.extras?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("data", Bitmap::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable("data") as? Bitmap
                }
            }
            (parentFragment as? CreateRequestDayOffFragment)?.onImagePicked?.invoke(
                bitmap,
                emptyList()
            )
            parentFragmentManager.popBackStack()
        }
    }

    override fun registerLiveData() {
        super.registerLiveData()
        // The counter restarts at 0 and preselected URIs are numbered in load order, not in the
        // order of listInitImageChosen. For example, loaded [u1, u2, u3] with initial [u3, u1]
        // gives u1 the number 1 and u3 the number 2.
        viewModel.listImageUri.observe(viewLifecycleOwner, ImageChooserFragmentSamAndroidxLifecycleObserverClosure0 { listUri ->
            numberImageChoose = 0
            listImage.clear()
            listImage.add(cameraItem)
            listImage.addAll(listUri.map { uri ->
                return@map if (listInitImageChosen.contains(uri)) {
                    ItemViewHolder(
                        ImageItem(
                            uri,
                            isChosen = true,
                            chosenNumber = ++numberImageChoose
                        )
                    )
                } else {
                    ItemViewHolder(
                        ImageItem(uri)
                    )
                }
            })
            imageAdapter.submitList(listImage.toList())
        })
    }

    /**
     * The map holds only the permissions that were requested, so each branch runs only for its own
     * key. A denial records which settings retry to run before calling handleUserDeniedPermission.
     */
    fun handlePermissionResult(permissions: Map<String, Boolean>) {
        permissions[Manifest.permission.READ_EXTERNAL_STORAGE]?.let { granted ->
            if (granted) {
                context?.let(viewModel::getAllImage)
            } else {
                permissionsRaiseSetting = 2
                handleUserDeniedPermission(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    requestSetting
                )
            }
        }
        permissions[Manifest.permission.READ_MEDIA_IMAGES]?.let { granted ->
            if (granted) {
                context?.let(viewModel::getAllImage)
            } else {
                permissionsRaiseSetting = 3
                handleUserDeniedPermission(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    requestSetting
                )
            }
        }
        permissions[Manifest.permission.CAMERA]?.let { granted ->
            if (granted) {
                val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                requestCamera.launch(cameraIntent)
            } else {
                permissionsRaiseSetting = 1
                handleUserDeniedPermission(
                    Manifest.permission.CAMERA,
                    requestSetting
                )
            }
        }
    }

    /**
     * Deselecting clears that item, and each other chosen item is renumbered to 1 plus the count
     * of chosen items before it in listImage. This numbers by position rather than by pick order.
     * For example, positions 1, 2 and 3 with numbers 3, 1 and 2: deselecting position 2 leaves
     * position 1 with 1 and position 3 with 2. The scan reads listImage while rewriting it, so
     * entries before the current index already hold their new values.
     */
    fun onImageChoose(newItem: ItemViewHolder<ImageItem>) {
        if (newItem.itemData.isChosen) {
            numberImageChoose--
            listImage.mapIndexed { index, imageItem ->
                listImage[index] = if (imageItem.itemData.uri == newItem.itemData.uri) {
                    imageItem.copy(
                        itemData = imageItem.itemData.copy(
                            isChosen = false,
                            chosenNumber = 0
                        )
                    )
                } else {
                    if (imageItem.itemData.isChosen) {
                        imageItem.copy(
                            itemData = imageItem.itemData.copy(
                                chosenNumber = listImage.mapIndexed { index1, imageItem1 ->
                                    return@mapIndexed if (index1 < index) {
                                        if (imageItem1.itemData.isChosen) 1 else 0
                                    } else 0
                                }.sum() + 1
                            )
                        )
                    } else {
                        imageItem.copy()
                    }
                }
            }
        } else {
            // When the limit is reached, a tap on an unchosen item is ignored. For example, with a
            // max of 5 and 5 chosen, the method returns with nothing changed.
            if (numberImageChoose < maxImageChoose) numberImageChoose++ else return
            // Finds the tapped item by equality and replaces it with a copy marked chosen,
            // numbered with the new count.
            val index = listImage.indexOf(newItem)
            listImage[index] = listImage[index].copy(
                itemData = listImage[index].itemData.copy(
                    isChosen = true,
                    chosenNumber = numberImageChoose
                )
            )
        }
        imageAdapter.submitList(listImage.toList())
    }

    /**
     * If the permission is held, grantedAction runs at once. Otherwise only that one permission is
     * requested, grantedAction is not run, and handlePermissionResult must do the matching work.
     */
    fun checkPermission(
        context: Context,
        permission: String,
        grantedAction: () -> Unit
    ) {
        when {
            ContextCompat.checkSelfPermission(
                context,
                permission
            ) != PackageManager.PERMISSION_GRANTED -> {
                requestPermission.launch(
                    arrayOf(
                        permission
                    )
                )
            }
            else -> {
                grantedAction()
            }
        }
    }
}
