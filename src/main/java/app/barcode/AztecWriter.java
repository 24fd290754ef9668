/*
 * Encodes text as an Aztec symbol and scales it into a BitMatrix of the requested size. The public
 * encode reads optional hints for character set, error correction percentage and layer count. It
 * hands them to the private encode, which checks the format, asks AztecEncoder for the symbol and
 * passes it to renderResult for whole-number scaling and centring.
 */
package app.barcode;

import app.barcode.aztec.AztecCode;
import app.barcode.aztec.AztecEncoder;
import app.barcode.common.BitMatrix;
import app.barcode.core.BarcodeFormat;
import app.barcode.core.BarcodeWriter;
import app.barcode.core.EncodeHintType;

import java.nio.charset.Charset;
import java.util.Map;

/**
 * This object renders an Aztec code as a {@link BitMatrix}.
 */
public final class AztecWriter implements BarcodeWriter {

  private static BitMatrix encode(String contents,
                                         BarcodeFormat format,
                                         int width,
                                         int height,
                                         Charset charset,
                                         int eccPercent,
                                         int layers) {
    if (format != BarcodeFormat.AZTEC) {
      throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
    }
    AztecCode aztec = AztecEncoder.encode(contents, eccPercent, layers, charset);
    return renderResult(aztec, width, height);
  }

  /**
   * Scales each module by the largest whole factor that fits both dimensions and centres the
   * result, leaving the leftover pixels as blank margins. Example: a 23x23 symbol into 100x80
   * gives an output of 100x80, a multiple of min(4,3)=3, left padding (100-69)/2=15 and top
   * padding (80-69)/2=5.
   */
  private static BitMatrix renderResult(AztecCode code, int width, int height) {
    BitMatrix input = code.getMatrix();
    if (input == null) {
      throw new IllegalStateException();
    }

    int inputWidth = input.getWidth();
    int inputHeight = input.getHeight();
    // Requested sizes smaller than the symbol, including zero, are raised to the symbol size, so
    // multiple is at least 1.
    int outputWidth = Math.max(width, inputWidth);
    int outputHeight = Math.max(height, inputHeight);

    int multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);
    int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
    int topPadding = (outputHeight - (inputHeight * multiple)) / 2;

    BitMatrix output = new BitMatrix(outputWidth, outputHeight);

    for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
      // Write the contents of this row of the barcode
      for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
        if (input.get(inputX, inputY)) {
          output.setRegion(outputX, outputY, multiple, multiple);
        }
      }
    }
    return output;
  }

  @Override
  public BitMatrix encode(String contents,
                                        BarcodeFormat format,
                                        int width,
                                        int height,
                                        Map hints) {
    // Defaults are a null charset passed to the encoder, 33 percent error correction and 0 layers.
    // Hint values are read through toString, so both numbers and numeric strings work; a
    // non-numeric value throws NumberFormatException and an unknown charset name makes
    // Charset.forName throw.
    Charset charset = null;
    int eccPercent = 33;
    int layers = 0;
    if (hints != null) {
      if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
        charset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
      }
      if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
        eccPercent = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
      }
      if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
        layers = Integer.parseInt(hints.get(EncodeHintType.AZTEC_LAYERS).toString());
      }
    }
    return encode(contents, format, width, height, charset, eccPercent, layers);
  }

}
