/*
 * Checks the mapping between ErrorCorrectionLevel and its two-bit codes, and how ByteMatrix stores
 * cells and prints them as text.
 */
package qrcode.ec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import util.bytes.ByteMatrix;

public class ErrorCorrectionLevelTest {

    @Test
    public void levelsRoundTripThroughTheirTwoBitCodes() {
        for (ErrorCorrectionLevel level : ErrorCorrectionLevel.values()) {
            assertEquals(level, ErrorCorrectionLevel.forBits(level.getBits()));
        }
        // Code 1 maps to L.
        assertEquals(ErrorCorrectionLevel.L, ErrorCorrectionLevel.forBits(1));
        // Codes outside 0 to 3 throw on both ends.
        assertThrows(IllegalArgumentException.class, () -> ErrorCorrectionLevel.forBits(4));
        assertThrows(IllegalArgumentException.class, () -> ErrorCorrectionLevel.forBits(-1));
    }

    @Test
    public void byteMatrixStoresLowBitsAndDrawsRowsOfXColumns() {
        // Width 3 and height 2. The cell arguments are x then y.
        ByteMatrix matrix = new ByteMatrix(3, 2);
        matrix.clear((byte) 0);
        matrix.set(2, 0, true);
        // 257 is stored as its low byte, 1, as the get below confirms.
        matrix.set(0, 1, 257);
        matrix.set(1, 1, 2);
        assertEquals(1, matrix.get(0, 1));
        // Each cell prints as two characters: " 0", " 1", or two spaces for any other value, as
        // the 2 at (1, 1) shows. Each row ends with a newline.
        assertEquals(" 0 0 1\n 1   0\n", matrix.toString());
    }
}
