/*
 * Four error-correction levels, each with a two-bit code. FOR_BITS is indexed by code (M 0, L 1, H
 * 2, Q 3), so forBits inverts getBits and rejects values outside 0 to 3.
 */
package qrcode.ec;

public enum ErrorCorrectionLevel {

    L(0x01),

    M(0x00),

    Q(0x03),


    H(0x02);

    private final int bits;

    ErrorCorrectionLevel(int bits) {
        this.bits = bits;
    }

    private static final ErrorCorrectionLevel[] FOR_BITS =
            {M, L, H, Q};


    public static ErrorCorrectionLevel forBits(int bits) {
        if (bits < 0 || bits >= FOR_BITS.length) {
            throw new IllegalArgumentException();
        }
        return FOR_BITS[bits];
    }


    public int getBits() {
        return bits;
    }

}
