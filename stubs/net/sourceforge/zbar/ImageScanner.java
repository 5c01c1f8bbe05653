// Stand-in for ZBar's Java binding (net.sourceforge.zbar, in me.dm7.barcodescanner:zbar), whose decoder is a native
// library that only runs on a phone. Scans the cropped part of a luminance frame for the enabled symbologies (the QR
// and Code 128 codes the app asks for) with ZXing's decoders.
package net.sourceforge.zbar;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ImageScanner {
    private static final int ENABLE = 0;
    private static final Map<Integer, BarcodeFormat> FORMATS = new LinkedHashMap<>();

    static {
        FORMATS.put(Symbol.QRCODE, BarcodeFormat.QR_CODE);
        FORMATS.put(Symbol.CODE128, BarcodeFormat.CODE_128);
    }

    private final List<BarcodeFormat> enabled = new ArrayList<>(FORMATS.values());
    private List<Symbol> results = Collections.emptyList();

    /** Config.ENABLE turns a symbology on (1) or off (0); Symbol.NONE stands for all of them. */
    public void setConfig(int symbology, int config, int value) {
        if (config != ENABLE) return;
        for (Map.Entry<Integer, BarcodeFormat> format : FORMATS.entrySet()) {
            if (symbology != Symbol.NONE && symbology != format.getKey()) continue;
            enabled.remove(format.getValue());
            if (value != 0) enabled.add(format.getValue());
        }
    }

    /** Returns how many codes the image holds; getResults() gives them. */
    public int scanImage(Image image) {
        results = new ArrayList<>();
        if (enabled.isEmpty() || image.data == null) return 0;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, enabled);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(image.data, image.width, image.height,
                image.cropX, image.cropY, image.cropWidth, image.cropHeight, false);
        try {
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
            for (Map.Entry<Integer, BarcodeFormat> format : FORMATS.entrySet()) {
                if (format.getValue() == result.getBarcodeFormat()) results.add(new Symbol(format.getKey(), result.getText()));
            }
        } catch (NotFoundException e) {
            // no code in this frame
        }
        return results.size();
    }

    public SymbolSet getResults() {
        return new SymbolSet(results);
    }
}
