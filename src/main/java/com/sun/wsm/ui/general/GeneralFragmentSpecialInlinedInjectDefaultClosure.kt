/*
 * Lazily supplies a SharedPrefApi from the Koin container reached through the given component
 * callbacks, passing along the optional qualifier and definition parameters.
 */
package com.sun.wsm.ui.general

import android.content.ComponentCallbacks
import com.sun.wsm.data.repository.source.local.api.SharedPrefApi
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class GeneralFragmentSpecialInlinedInjectDefaultClosure(callbacks: ComponentCallbacks, qualifier: Qualifier?,
	parameters: Function0<DefinitionParameters>?):
	Function0<SharedPrefApi>
{
	val callbacks: ComponentCallbacks = callbacks
	val qualifier: Qualifier? = qualifier
	val parameters: Function0<DefinitionParameters>? = parameters
	/**
	 * Each invocation repeats the lookup against the container of these callbacks.
	 */
	override operator fun invoke(): SharedPrefApi =
		callbacks.getKoin().get(SharedPrefApi::class, qualifier, parameters)
}
