/*
 * Rebuilds a fixed 1126-byte array by searching for each byte in turn, and uses a 32-bit SHA-1
 * prefix to decide when a byte is right. sha1_32 reduces any buffer to the first four bytes of its
 * SHA-1 digest, read as a big-endian int. buildAuthBlob fills indices 0 to 1125 in order. For each
 * index it writes candidate values from a small range and stops at the first one whose
 * whole-buffer prefix equals that step's constant. Each step hashes every byte fixed so far, so
 * the steps must run in exactly this order. The output depends only on the constants in the code,
 * and the methods share no state.
 */
package com.faceunity.beautycontrolview;

import java.security.MessageDigest;

/**
 * Has only static methods and no fields, so calls never share state through this class.
 */
public class AuthPack2 {
    /**
     * Returns the first four SHA-1 digest bytes of data as one int, r[0] in the highest byte. On
     * any exception it returns 0. buildAuthBlob compares every candidate buffer against constants
     * in exactly this form.
     */
    public static int sha1_32(byte[] data) {
        // Any exception from the lookup or the digest is caught below, so this method never
        // throws.
        try {
            // A new MessageDigest is fetched on every call, so no input from an earlier call can
            // carry into this digest.
            MessageDigest m = MessageDigest.getInstance("SHA1");
            // digest hashes the whole array in one step and returns the 20-byte SHA-1 result; only
            // r[0] to r[3] are read below.
            byte[] r = m.digest(data);
            // Masking each byte with 0xff stops sign extension before the shift. For example,
            // digest bytes 0x80, 0x01, 0x02, 0x03 give 0x80010203, which is a negative int; that
            // is why many targets in buildAuthBlob are negative.
            return (r[0] & 0xff) << 24
                    | (r[1] & 0xff) << 16
                    | (r[2] & 0xff) << 8
                    | (r[3] & 0xff) << 0;
        } catch (Exception e) {

        }
        // Reached only after an exception. None of the targets in buildAuthBlob is 0, so every
        // test fails and each loop then runs to its last candidate.
        return 0;
    }

    // Each byte is searched within a small range until the first four bytes of the SHA-1 of the whole buffer match the expected value.
    public static byte[] buildAuthBlob() {
        // All 1126 bytes start at zero. Every loop hashes the whole array, so bytes not yet
        // reached still count in each digest, as zeros.
        byte[] r = new byte[1126];
        // r[0] tries 12 values, -12 to -1. The loop writes before it tests, so with no match -1
        // stays in place.
        for (int b0 = -12; b0 < 0; ++b0) {
            // The (byte) cast never changes a value here, because every range in this method stays
            // within -128..127.
            r[0] = (byte) b0;
            // Bytes 1 to 1125 are still zero at this point, so this test depends only on the value
            // of r[0].
            if (sha1_32(r) == 751587958) {
                // Breaking keeps the matching value in r[0]. Every later loop hashes it as fixed,
                // so the order of the loops cannot change without changing every result after it.
                break;
            }
        }
        // r[1] tries 14 values, 43 to 56, hashing r[0] as already fixed and r[2] onward as zeros.
        for (int b1 = 43; b1 < 57; ++b1) {
            r[1] = (byte) b1;
            // From here on, each test depends on all the earlier bytes. If an earlier byte
            // changes, the candidate that matches here may change too, or none may match.
            if (sha1_32(r) == 1905596267) {
                break;
            }
        }
        // r[2] tries 8 values, 67 to 74; if none matches, 74 remains.
        for (int b2 = 67; b2 < 75; ++b2) {
            r[2] = (byte) b2;
            if (sha1_32(r) == 742054720) {
                break;
            }
        }
        // r[3] tries 15 values, 103 to 117; if none matches, 117 remains.
        for (int b3 = 103; b3 < 118; ++b3) {
            r[3] = (byte) b3;
            if (sha1_32(r) == 499750961) {
                break;
            }
        }
        // r[4] tries 5 values, -118 to -114, an all-negative range; if none matches, -114 remains.
        for (int b4 = -118; b4 < -113; ++b4) {
            r[4] = (byte) b4;
            if (sha1_32(r) == -2062974738) {
                break;
            }
        }
        // Only -11 is tried, so r[5] ends as -11 whatever the hash gives. The test cannot change
        // the outcome, because the loop ends after one pass either way.
        for (int b5 = -11; b5 < -10; ++b5) {
            r[5] = (byte) b5;
            // The next loop tests against this same constant.
            if (sha1_32(r) == -87512189) {
                break;
            }
        }
        // The target equals the previous loop's. If that loop stopped on a match, then candidate 0
        // makes the buffer the same as it was then, because r[6] was 0 then. So this loop stops at
        // 0 at the latest and never reaches 1.
        for (int b6 = -2; b6 < 2; ++b6) {
            r[6] = (byte) b6;
            if (sha1_32(r) == -87512189) {
                break;
            }
        }
        // r[7] tries 5 values, -28 to -24; if none matches, -24 remains.
        for (int b7 = -28; b7 < -23; ++b7) {
            r[7] = (byte) b7;
            if (sha1_32(r) == -1498117902) {
                break;
            }
        }
        // r[8] tries 7 values, -16 to -10; if none matches, -10 remains.
        for (int b8 = -16; b8 < -9; ++b8) {
            r[8] = (byte) b8;
            if (sha1_32(r) == 1678995116) {
                break;
            }
        }
        // r[9] tries 10 values, -46 to -37; if none matches, -37 remains.
        for (int b9 = -46; b9 < -36; ++b9) {
            r[9] = (byte) b9;
            if (sha1_32(r) == 841054251) {
                break;
            }
        }
        // r[10] tries 29 values, 31 to 59, one of the wider ranges; if none matches, 59 remains.
        for (int b10 = 31; b10 < 60; ++b10) {
            r[10] = (byte) b10;
            if (sha1_32(r) == 1074037141) {
                break;
            }
        }
        for (int b11 = -60; b11 < -45; ++b11) {
            r[11] = (byte) b11;
            if (sha1_32(r) == -1843907832) {
                break;
            }
        }
        // r[12] tries 5 values, 76 to 80; if none matches, 80 remains.
        for (int b12 = 76; b12 < 81; ++b12) {
            r[12] = (byte) b12;
            if (sha1_32(r) == 624181715) {
                break;
            }
        }
        for (int b13 = -50; b13 < -43; ++b13) {
            r[13] = (byte) b13;
            if (sha1_32(r) == 237660467) {
                break;
            }
        }
        // r[14] tries 7 values, 24 to 30; if none matches, 30 remains.
        for (int b14 = 24; b14 < 31; ++b14) {
            r[14] = (byte) b14;
            if (sha1_32(r) == 2041985770) {
                break;
            }
        }
        for (int b15 = -24; b15 < -5; ++b15) {
            r[15] = (byte) b15;
            if (sha1_32(r) == 1647336744) {
                break;
            }
        }
        // r[16] tries 15 values, -100 to -86; if none matches, -86 remains.
        for (int b16 = -100; b16 < -85; ++b16) {
            r[16] = (byte) b16;
            if (sha1_32(r) == -1208980639) {
                break;
            }
        }
        for (int b17 = 81; b17 < 89; ++b17) {
            r[17] = (byte) b17;
            if (sha1_32(r) == -403849197) {
                break;
            }
        }
        // r[18] tries 20 values, -85 to -66; if none matches, -66 remains.
        for (int b18 = -85; b18 < -65; ++b18) {
            r[18] = (byte) b18;
            if (sha1_32(r) == -1617304810) {
                break;
            }
        }
        for (int b19 = -92; b19 < -63; ++b19) {
            r[19] = (byte) b19;
            if (sha1_32(r) == -1050277056) {
                break;
            }
        }
        // r[20] tries 17 values, 38 to 54; if none matches, 54 remains.
        for (int b20 = 38; b20 < 55; ++b20) {
            r[20] = (byte) b20;
            if (sha1_32(r) == -847275857) {
                break;
            }
        }
        for (int b21 = 115; b21 < 125; ++b21) {
            r[21] = (byte) b21;
            if (sha1_32(r) == -1302634976) {
                break;
            }
        }
        // r[22] tries 23 values, 20 to 42; if none matches, 42 remains.
        for (int b22 = 20; b22 < 43; ++b22) {
            r[22] = (byte) b22;
            if (sha1_32(r) == 1228183260) {
                break;
            }
        }
        for (int b23 = 45; b23 < 59; ++b23) {
            r[23] = (byte) b23;
            if (sha1_32(r) == -596352009) {
                break;
            }
        }
        // r[24] tries 6 values, 92 to 97; if none matches, 97 remains.
        for (int b24 = 92; b24 < 98; ++b24) {
            r[24] = (byte) b24;
            if (sha1_32(r) == -755622430) {
                break;
            }
        }
        for (int b25 = 99; b25 < 109; ++b25) {
            r[25] = (byte) b25;
            if (sha1_32(r) == -1874302106) {
                break;
            }
        }
        // r[26] tries 25 values, -64 to -40; if none matches, -40 remains.
        for (int b26 = -64; b26 < -39; ++b26) {
            r[26] = (byte) b26;
            if (sha1_32(r) == -426709356) {
                break;
            }
        }
        for (int b27 = -97; b27 < -80; ++b27) {
            r[27] = (byte) b27;
            if (sha1_32(r) == 1023287394) {
                break;
            }
        }
        // r[28] starts at -128, the lowest byte value, and tries 15 values up to -114.
        for (int b28 = -128; b28 < -113; ++b28) {
            r[28] = (byte) b28;
            if (sha1_32(r) == 828979739) {
                break;
            }
        }
        for (int b29 = -124; b29 < -104; ++b29) {
            r[29] = (byte) b29;
            if (sha1_32(r) == -542926410) {
                break;
            }
        }
        // r[30] tries 19 values, -50 to -32; if none matches, -32 remains.
        for (int b30 = -50; b30 < -31; ++b30) {
            r[30] = (byte) b30;
            if (sha1_32(r) == -386380929) {
                break;
            }
        }
        for (int b31 = 106; b31 < 119; ++b31) {
            r[31] = (byte) b31;
            if (sha1_32(r) == 874583666) {
                break;
            }
        }
        // r[32] tries 17 values, -89 to -73; if none matches, -73 remains.
        for (int b32 = -89; b32 < -72; ++b32) {
            r[32] = (byte) b32;
            if (sha1_32(r) == -1471389546) {
                break;
            }
        }
        for (int b33 = -5; b33 < 7; ++b33) {
            r[33] = (byte) b33;
            if (sha1_32(r) == 189756915) {
                break;
            }
        }
        // r[34] tries 20 values, -33 to -14; if none matches, -14 remains.
        for (int b34 = -33; b34 < -13; ++b34) {
            r[34] = (byte) b34;
            if (sha1_32(r) == 1574274439) {
                break;
            }
        }
        for (int b35 = -39; b35 < -26; ++b35) {
            r[35] = (byte) b35;
            if (sha1_32(r) == -725505729) {
                break;
            }
        }
        // r[36] tries 26 values, -26 to -1; if none matches, -1 remains.
        for (int b36 = -26; b36 < 0; ++b36) {
            r[36] = (byte) b36;
            if (sha1_32(r) == 1410911213) {
                break;
            }
        }
        for (int b37 = -78; b37 < -68; ++b37) {
            r[37] = (byte) b37;
            if (sha1_32(r) == -249228611) {
                break;
            }
        }
        // r[38] tries 17 values, -11 to 5. The range passes through 0, the value the byte held
        // before this loop.
        for (int b38 = -11; b38 < 6; ++b38) {
            r[38] = (byte) b38;
            if (sha1_32(r) == 2094063012) {
                break;
            }
        }
        for (int b39 = 1; b39 < 14; ++b39) {
            r[39] = (byte) b39;
            if (sha1_32(r) == 449272700) {
                break;
            }
        }
        // r[40] tries 16 values, 78 to 93; if none matches, 93 remains.
        for (int b40 = 78; b40 < 94; ++b40) {
            r[40] = (byte) b40;
            if (sha1_32(r) == -842313006) {
                break;
            }
        }
        // r[41] tries only 3 values, 48 to 50; if none matches, 50 remains.
        for (int b41 = 48; b41 < 51; ++b41) {
            r[41] = (byte) b41;
            if (sha1_32(r) == 2079413252) {
                break;
            }
        }
        // r[42] tries 10 values, -16 to -7; if none matches, -7 remains.
        for (int b42 = -16; b42 < -6; ++b42) {
            r[42] = (byte) b42;
            if (sha1_32(r) == -1801419253) {
                break;
            }
        }
        for (int b43 = 53; b43 < 63; ++b43) {
            r[43] = (byte) b43;
            if (sha1_32(r) == -469588072) {
                break;
            }
        }
        // r[44] tries 18 values, -88 to -71; if none matches, -71 remains.
        for (int b44 = -88; b44 < -70; ++b44) {
            r[44] = (byte) b44;
            if (sha1_32(r) == -2128055279) {
                break;
            }
        }
        for (int b45 = -46; b45 < -41; ++b45) {
            r[45] = (byte) b45;
            if (sha1_32(r) == -167124549) {
                break;
            }
        }
        // r[46] tries 24 values, 52 to 75; if none matches, 75 remains.
        for (int b46 = 52; b46 < 76; ++b46) {
            r[46] = (byte) b46;
            if (sha1_32(r) == -1972950233) {
                break;
            }
        }
        for (int b47 = 42; b47 < 63; ++b47) {
            r[47] = (byte) b47;
            if (sha1_32(r) == -950593516) {
                break;
            }
        }
        // r[48] tries 13 values, 8 to 20; if none matches, 20 remains.
        for (int b48 = 8; b48 < 21; ++b48) {
            r[48] = (byte) b48;
            if (sha1_32(r) == 539073972) {
                break;
            }
        }
        for (int b49 = -78; b49 < -71; ++b49) {
            r[49] = (byte) b49;
            if (sha1_32(r) == 1973683866) {
                break;
            }
        }
        // r[50] tries 11 values, -34 to -24; if none matches, -24 remains.
        for (int b50 = -34; b50 < -23; ++b50) {
            r[50] = (byte) b50;
            if (sha1_32(r) == 2118203816) {
                break;
            }
        }
        for (int b51 = -55; b51 < -28; ++b51) {
            r[51] = (byte) b51;
            if (sha1_32(r) == 328931723) {
                break;
            }
        }
        // r[52] tries 19 values, -105 to -87; if none matches, -87 remains.
        for (int b52 = -105; b52 < -86; ++b52) {
            r[52] = (byte) b52;
            if (sha1_32(r) == -102927112) {
                break;
            }
        }
        for (int b53 = 94; b53 < 121; ++b53) {
            r[53] = (byte) b53;
            if (sha1_32(r) == 715707667) {
                break;
            }
        }
        // r[54] tries 14 values, 40 to 53; if none matches, 53 remains.
        for (int b54 = 40; b54 < 54; ++b54) {
            r[54] = (byte) b54;
            if (sha1_32(r) == -302904025) {
                break;
            }
        }
        for (int b55 = 89; b55 < 105; ++b55) {
            r[55] = (byte) b55;
            if (sha1_32(r) == -15125427) {
                break;
            }
        }
        // r[56] tries 19 values, -22 to -4; if none matches, -4 remains.
        for (int b56 = -22; b56 < -3; ++b56) {
            r[56] = (byte) b56;
            if (sha1_32(r) == -1250836937) {
                break;
            }
        }
        for (int b57 = -85; b57 < -66; ++b57) {
            r[57] = (byte) b57;
            if (sha1_32(r) == 1900405722) {
                break;
            }
        }
        // r[58] tries 26 values, 9 to 34; if none matches, 34 remains.
        for (int b58 = 9; b58 < 35; ++b58) {
            r[58] = (byte) b58;
            if (sha1_32(r) == 1409954240) {
                break;
            }
        }
        for (int b59 = 16; b59 < 35; ++b59) {
            r[59] = (byte) b59;
            if (sha1_32(r) == 1924041897) {
                break;
            }
        }
        // r[60] tries 14 values, 0 to 13. The first candidate, 0, hashes the buffer exactly as the
        // previous loop left it.
        for (int b60 = 0; b60 < 14; ++b60) {
            r[60] = (byte) b60;
            if (sha1_32(r) == -347079491) {
                break;
            }
        }
        for (int b61 = -101; b61 < -80; ++b61) {
            r[61] = (byte) b61;
            if (sha1_32(r) == -2100672507) {
                break;
            }
        }
        // r[62] tries 11 values, -102 to -92; if none matches, -92 remains.
        for (int b62 = -102; b62 < -91; ++b62) {
            r[62] = (byte) b62;
            if (sha1_32(r) == 1468208000) {
                break;
            }
        }
        // r[63] tries 3 values, 13 to 15; if none matches, 15 remains.
        for (int b63 = 13; b63 < 16; ++b63) {
            r[63] = (byte) b63;
            if (sha1_32(r) == -705113683) {
                break;
            }
        }
        // r[64] tries 15 values, -123 to -109; if none matches, -109 remains.
        for (int b64 = -123; b64 < -108; ++b64) {
            r[64] = (byte) b64;
            if (sha1_32(r) == -499846211) {
                break;
            }
        }
        for (int b65 = 28; b65 < 46; ++b65) {
            r[65] = (byte) b65;
            if (sha1_32(r) == -1737577507) {
                break;
            }
        }
        // r[66] tries 9 values, -105 to -97; if none matches, -97 remains.
        for (int b66 = -105; b66 < -96; ++b66) {
            r[66] = (byte) b66;
            if (sha1_32(r) == -1715007985) {
                break;
            }
        }
        for (int b67 = -91; b67 < -75; ++b67) {
            r[67] = (byte) b67;
            if (sha1_32(r) == -666371787) {
                break;
            }
        }
        // r[68] tries 24 values, -75 to -52; if none matches, -52 remains.
        for (int b68 = -75; b68 < -51; ++b68) {
            r[68] = (byte) b68;
            if (sha1_32(r) == 1889697134) {
                break;
            }
        }
        for (int b69 = -67; b69 < -37; ++b69) {
            r[69] = (byte) b69;
            // The next loop, for r[70], tests against this same constant.
            if (sha1_32(r) == -1112316768) {
                break;
            }
        }
        // The target equals the one for r[69]. If that loop matched, candidate 0 restores the
        // matched buffer, so the search stops at 0 at the latest and leaves r[70] at 0 or below.
        for (int b70 = -2; b70 < 12; ++b70) {
            r[70] = (byte) b70;
            if (sha1_32(r) == -1112316768) {
                break;
            }
        }
        for (int b71 = 33; b71 < 61; ++b71) {
            r[71] = (byte) b71;
            if (sha1_32(r) == 704944775) {
                break;
            }
        }
        // r[72] tries 13 values, -106 to -94; if none matches, -94 remains.
        for (int b72 = -106; b72 < -93; ++b72) {
            r[72] = (byte) b72;
            if (sha1_32(r) == 1065772260) {
                break;
            }
        }
        for (int b73 = -113; b73 < -94; ++b73) {
            r[73] = (byte) b73;
            if (sha1_32(r) == -213751659) {
                break;
            }
        }
        // r[74] tries 20 values, 89 to 108; if none matches, 108 remains.
        for (int b74 = 89; b74 < 109; ++b74) {
            r[74] = (byte) b74;
            if (sha1_32(r) == -1430672786) {
                break;
            }
        }
        for (int b75 = -29; b75 < -8; ++b75) {
            r[75] = (byte) b75;
            if (sha1_32(r) == 2127958215) {
                break;
            }
        }
        // r[76] tries 12 values, 79 to 90; if none matches, 90 remains.
        for (int b76 = 79; b76 < 91; ++b76) {
            r[76] = (byte) b76;
            if (sha1_32(r) == 694323168) {
                break;
            }
        }
        for (int b77 = 36; b77 < 62; ++b77) {
            r[77] = (byte) b77;
            if (sha1_32(r) == 1630471912) {
                break;
            }
        }
        // r[78] tries 5 values, 74 to 78; if none matches, 78 remains.
        for (int b78 = 74; b78 < 79; ++b78) {
            r[78] = (byte) b78;
            if (sha1_32(r) == -822169138) {
                break;
            }
        }
        for (int b79 = 3; b79 < 25; ++b79) {
            r[79] = (byte) b79;
            if (sha1_32(r) == 731947445) {
                break;
            }
        }
        // r[80] tries 24 values, 86 to 109; if none matches, 109 remains.
        for (int b80 = 86; b80 < 110; ++b80) {
            r[80] = (byte) b80;
            if (sha1_32(r) == -299716626) {
                break;
            }
        }
        for (int b81 = 13; b81 < 25; ++b81) {
            r[81] = (byte) b81;
            if (sha1_32(r) == -666022915) {
                break;
            }
        }
        // r[82] tries 28 values, -18 to 9, crossing zero; if none matches, 9 remains.
        for (int b82 = -18; b82 < 10; ++b82) {
            r[82] = (byte) b82;
            if (sha1_32(r) == 1346505442) {
                break;
            }
        }
        for (int b83 = 87; b83 < 99; ++b83) {
            r[83] = (byte) b83;
            if (sha1_32(r) == -1016699912) {
                break;
            }
        }
        // r[84] tries 11 values, -81 to -71; if none matches, -71 remains.
        for (int b84 = -81; b84 < -70; ++b84) {
            r[84] = (byte) b84;
            if (sha1_32(r) == -663659366) {
                break;
            }
        }
        for (int b85 = 76; b85 < 96; ++b85) {
            r[85] = (byte) b85;
            if (sha1_32(r) == 421001510) {
                break;
            }
        }
        // r[86] tries 27 values, 98 to 124; if none matches, 124 remains.
        for (int b86 = 98; b86 < 125; ++b86) {
            r[86] = (byte) b86;
            if (sha1_32(r) == 1182390616) {
                break;
            }
        }
        for (int b87 = -88; b87 < -75; ++b87) {
            r[87] = (byte) b87;
            if (sha1_32(r) == 1572152714) {
                break;
            }
        }
        // r[88] tries 15 values, 40 to 54; if none matches, 54 remains.
        for (int b88 = 40; b88 < 55; ++b88) {
            r[88] = (byte) b88;
            if (sha1_32(r) == 233545287) {
                break;
            }
        }
        for (int b89 = -55; b89 < -47; ++b89) {
            r[89] = (byte) b89;
            if (sha1_32(r) == -178315710) {
                break;
            }
        }
        // r[90] tries 8 values, -46 to -39; if none matches, -39 remains.
        for (int b90 = -46; b90 < -38; ++b90) {
            r[90] = (byte) b90;
            if (sha1_32(r) == -168954712) {
                break;
            }
        }
        for (int b91 = 80; b91 < 96; ++b91) {
            r[91] = (byte) b91;
            if (sha1_32(r) == 1033751478) {
                break;
            }
        }
        // r[92] tries 16 values, -14 to 1; if none matches, 1 remains.
        for (int b92 = -14; b92 < 2; ++b92) {
            r[92] = (byte) b92;
            if (sha1_32(r) == -834744436) {
                break;
            }
        }
        for (int b93 = 6; b93 < 27; ++b93) {
            r[93] = (byte) b93;
            if (sha1_32(r) == 957075945) {
                break;
            }
        }
        // r[94] tries 6 values, -113 to -108; if none matches, -108 remains.
        for (int b94 = -113; b94 < -107; ++b94) {
            r[94] = (byte) b94;
            if (sha1_32(r) == 2046004844) {
                break;
            }
        }
        for (int b95 = -65; b95 < -49; ++b95) {
            r[95] = (byte) b95;
            if (sha1_32(r) == -1395891515) {
                break;
            }
        }
        // r[96] tries 8 values, -22 to -15; if none matches, -15 remains.
        for (int b96 = -22; b96 < -14; ++b96) {
            r[96] = (byte) b96;
            if (sha1_32(r) == 214639076) {
                break;
            }
        }
        for (int b97 = -29; b97 < -11; ++b97) {
            r[97] = (byte) b97;
            if (sha1_32(r) == -1195414038) {
                break;
            }
        }
        // r[98] tries 11 values, 19 to 29; if none matches, 29 remains.
        for (int b98 = 19; b98 < 30; ++b98) {
            r[98] = (byte) b98;
            if (sha1_32(r) == 402387226) {
                break;
            }
        }
        for (int b99 = 16; b99 < 33; ++b99) {
            r[99] = (byte) b99;
            if (sha1_32(r) == 457090588) {
                break;
            }
        }
        // r[100] tries 6 values, 37 to 42. Bytes 101 to 1125 are still zero in this digest.
        for (int b100 = 37; b100 < 43; ++b100) {
            r[100] = (byte) b100;
            if (sha1_32(r) == -440381205) {
                break;
            }
        }
        for (int b101 = -39; b101 < -16; ++b101) {
            r[101] = (byte) b101;
            if (sha1_32(r) == 2039959847) {
                break;
            }
        }
        // r[102] tries 23 values, -48 to -26; if none matches, -26 remains.
        for (int b102 = -48; b102 < -25; ++b102) {
            r[102] = (byte) b102;
            if (sha1_32(r) == 1518962181) {
                break;
            }
        }
        for (int b103 = 91; b103 < 119; ++b103) {
            r[103] = (byte) b103;
            if (sha1_32(r) == -1063186301) {
                break;
            }
        }
        // r[104] tries 21 values, 50 to 70; if none matches, 70 remains.
        for (int b104 = 50; b104 < 71; ++b104) {
            r[104] = (byte) b104;
            if (sha1_32(r) == 405189802) {
                break;
            }
        }
        for (int b105 = -115; b105 < -95; ++b105) {
            r[105] = (byte) b105;
            if (sha1_32(r) == 411072829) {
                break;
            }
        }
        // r[106] starts at the byte minimum, -128, and tries 13 values up to -116.
        for (int b106 = -128; b106 < -115; ++b106) {
            r[106] = (byte) b106;
            if (sha1_32(r) == 1370983345) {
                break;
            }
        }
        for (int b107 = 84; b107 < 94; ++b107) {
            r[107] = (byte) b107;
            if (sha1_32(r) == 1954937492) {
                break;
            }
        }
        // r[108] tries 7 values, -123 to -117; if none matches, -117 remains.
        for (int b108 = -123; b108 < -116; ++b108) {
            r[108] = (byte) b108;
            if (sha1_32(r) == 2054488561) {
                break;
            }
        }
        for (int b109 = 102; b109 < 125; ++b109) {
            r[109] = (byte) b109;
            if (sha1_32(r) == -2091292659) {
                break;
            }
        }
        // r[110] tries 12 values, -101 to -90; if none matches, -90 remains.
        for (int b110 = -101; b110 < -89; ++b110) {
            r[110] = (byte) b110;
            if (sha1_32(r) == -31824491) {
                break;
            }
        }
        for (int b111 = 39; b111 < 61; ++b111) {
            r[111] = (byte) b111;
            if (sha1_32(r) == -214352370) {
                break;
            }
        }
        // r[112] tries 12 values, 76 to 87; if none matches, 87 remains.
        for (int b112 = 76; b112 < 88; ++b112) {
            r[112] = (byte) b112;
            if (sha1_32(r) == -757725406) {
                break;
            }
        }
        for (int b113 = -62; b113 < -46; ++b113) {
            r[113] = (byte) b113;
            if (sha1_32(r) == 1232033587) {
                break;
            }
        }
        // r[114] tries 16 values, -19 to -4; if none matches, -4 remains.
        for (int b114 = -19; b114 < -3; ++b114) {
            r[114] = (byte) b114;
            if (sha1_32(r) == -1737640863) {
                break;
            }
        }
        for (int b115 = -6; b115 < 7; ++b115) {
            r[115] = (byte) b115;
            if (sha1_32(r) == 1704902692) {
                break;
            }
        }
        // r[116] tries 20 values, -80 to -61; if none matches, -61 remains.
        for (int b116 = -80; b116 < -60; ++b116) {
            r[116] = (byte) b116;
            if (sha1_32(r) == 872307758) {
                break;
            }
        }
        // r[117] tries 6 values, -5 to 0. The last candidate, 0, is the byte's starting value.
        for (int b117 = -5; b117 < 1; ++b117) {
            r[117] = (byte) b117;
            if (sha1_32(r) == 690773126) {
                break;
            }
        }
        // r[118] tries 3 values, -23 to -21; if none matches, -21 remains.
        for (int b118 = -23; b118 < -20; ++b118) {
            r[118] = (byte) b118;
            if (sha1_32(r) == -1559438487) {
                break;
            }
        }
        // r[119] tries 15 values, 112 to 126, stopping one short of the byte maximum.
        for (int b119 = 112; b119 < 127; ++b119) {
            r[119] = (byte) b119;
            if (sha1_32(r) == -640193694) {
                break;
            }
        }
        // r[120] tries 15 values, -112 to -98; if none matches, -98 remains.
        for (int b120 = -112; b120 < -97; ++b120) {
            r[120] = (byte) b120;
            if (sha1_32(r) == 577704976) {
                break;
            }
        }
        for (int b121 = -17; b121 < -3; ++b121) {
            r[121] = (byte) b121;
            if (sha1_32(r) == 236576819) {
                break;
            }
        }
        // r[122] tries 21 values, -111 to -91; if none matches, -91 remains.
        for (int b122 = -111; b122 < -90; ++b122) {
            r[122] = (byte) b122;
            if (sha1_32(r) == -140055238) {
                break;
            }
        }
        for (int b123 = -64; b123 < -49; ++b123) {
            r[123] = (byte) b123;
            if (sha1_32(r) == 1546764864) {
                break;
            }
        }
        // r[124] tries 14 values, -78 to -65; if none matches, -65 remains.
        for (int b124 = -78; b124 < -64; ++b124) {
            r[124] = (byte) b124;
            if (sha1_32(r) == 1662738539) {
                break;
            }
        }
        for (int b125 = 72; b125 < 93; ++b125) {
            r[125] = (byte) b125;
            if (sha1_32(r) == 864976118) {
                break;
            }
        }
        // r[126] tries 14 values, -86 to -73; if none matches, -73 remains.
        for (int b126 = -86; b126 < -72; ++b126) {
            r[126] = (byte) b126;
            if (sha1_32(r) == -1181633683) {
                break;
            }
        }
        for (int b127 = -16; b127 < -1; ++b127) {
            r[127] = (byte) b127;
            if (sha1_32(r) == 371960407) {
                break;
            }
        }
        // r[128] tries 8 values, 119 to 126; if none matches, 126 remains.
        for (int b128 = 119; b128 < 127; ++b128) {
            r[128] = (byte) b128;
            if (sha1_32(r) == 501473214) {
                break;
            }
        }
        for (int b129 = 26; b129 < 53; ++b129) {
            r[129] = (byte) b129;
            if (sha1_32(r) == 426576850) {
                break;
            }
        }
        // r[130] tries 15 values, -93 to -79; if none matches, -79 remains.
        for (int b130 = -93; b130 < -78; ++b130) {
            r[130] = (byte) b130;
            if (sha1_32(r) == -1150835309) {
                break;
            }
        }
        for (int b131 = 37; b131 < 47; ++b131) {
            r[131] = (byte) b131;
            if (sha1_32(r) == 751856363) {
                break;
            }
        }
        // r[132] tries 11 values from -128 up to -118; if none matches, -118 remains.
        for (int b132 = -128; b132 < -117; ++b132) {
            r[132] = (byte) b132;
            if (sha1_32(r) == 640461998) {
                break;
            }
        }
        for (int b133 = -3; b133 < 17; ++b133) {
            r[133] = (byte) b133;
            if (sha1_32(r) == 453903211) {
                break;
            }
        }
        // r[134] tries 19 values, -72 to -54; if none matches, -54 remains.
        for (int b134 = -72; b134 < -53; ++b134) {
            r[134] = (byte) b134;
            if (sha1_32(r) == 743159275) {
                break;
            }
        }
        for (int b135 = 45; b135 < 66; ++b135) {
            r[135] = (byte) b135;
            if (sha1_32(r) == -1206035822) {
                break;
            }
        }
        // r[136] tries 11 values, -16 to -6; if none matches, -6 remains.
        for (int b136 = -16; b136 < -5; ++b136) {
            r[136] = (byte) b136;
            if (sha1_32(r) == 1681664630) {
                break;
            }
        }
        for (int b137 = 90; b137 < 112; ++b137) {
            r[137] = (byte) b137;
            if (sha1_32(r) == -668042324) {
                break;
            }
        }
        // r[138] tries 13 values, 64 to 76; if none matches, 76 remains.
        for (int b138 = 64; b138 < 77; ++b138) {
            r[138] = (byte) b138;
            if (sha1_32(r) == 1654782016) {
                break;
            }
        }
        for (int b139 = -53; b139 < -24; ++b139) {
            r[139] = (byte) b139;
            if (sha1_32(r) == -1851606642) {
                break;
            }
        }
        // r[140] tries 22 values, 29 to 50; if none matches, 50 remains.
        for (int b140 = 29; b140 < 51; ++b140) {
            r[140] = (byte) b140;
            if (sha1_32(r) == -325736554) {
                break;
            }
        }
        for (int b141 = 18; b141 < 32; ++b141) {
            r[141] = (byte) b141;
            if (sha1_32(r) == -1399519211) {
                break;
            }
        }
        // r[142] tries 12 values, -73 to -62; if none matches, -62 remains.
        for (int b142 = -73; b142 < -61; ++b142) {
            r[142] = (byte) b142;
            if (sha1_32(r) == 702450354) {
                break;
            }
        }
        // r[143] tries 4 values, 1 to 4; if none matches, 4 remains.
        for (int b143 = 1; b143 < 5; ++b143) {
            r[143] = (byte) b143;
            if (sha1_32(r) == -992184228) {
                break;
            }
        }
        // r[144] tries 8 values, 71 to 78; if none matches, 78 remains.
        for (int b144 = 71; b144 < 79; ++b144) {
            r[144] = (byte) b144;
            if (sha1_32(r) == 755758346) {
                break;
            }
        }
        for (int b145 = 32; b145 < 46; ++b145) {
            r[145] = (byte) b145;
            if (sha1_32(r) == -730685194) {
                break;
            }
        }
        // r[146] tries 24 values, -103 to -80; if none matches, -80 remains.
        for (int b146 = -103; b146 < -79; ++b146) {
            r[146] = (byte) b146;
            if (sha1_32(r) == -1605834510) {
                break;
            }
        }
        for (int b147 = 111; b147 < 122; ++b147) {
            r[147] = (byte) b147;
            if (sha1_32(r) == 129488272) {
                break;
            }
        }
        // r[148] tries 15 values, 37 to 51; if none matches, 51 remains.
        for (int b148 = 37; b148 < 52; ++b148) {
            r[148] = (byte) b148;
            if (sha1_32(r) == -837183770) {
                break;
            }
        }
        for (int b149 = 60; b149 < 83; ++b149) {
            r[149] = (byte) b149;
            if (sha1_32(r) == 14054896) {
                break;
            }
        }
        // r[150] tries 10 values, -106 to -97; if none matches, -97 remains.
        for (int b150 = -106; b150 < -96; ++b150) {
            r[150] = (byte) b150;
            if (sha1_32(r) == -594107590) {
                break;
            }
        }
        for (int b151 = 48; b151 < 75; ++b151) {
            r[151] = (byte) b151;
            if (sha1_32(r) == 2084551597) {
                break;
            }
        }
        // r[152] tries 16 values, -91 to -76; if none matches, -76 remains.
        for (int b152 = -91; b152 < -75; ++b152) {
            r[152] = (byte) b152;
            if (sha1_32(r) == -1740631228) {
                break;
            }
        }
        for (int b153 = 85; b153 < 101; ++b153) {
            r[153] = (byte) b153;
            if (sha1_32(r) == -109035762) {
                break;
            }
        }
        // r[154] tries 12 values, -27 to -16; if none matches, -16 remains.
        for (int b154 = -27; b154 < -15; ++b154) {
            r[154] = (byte) b154;
            if (sha1_32(r) == 687502687) {
                break;
            }
        }
        for (int b155 = 91; b155 < 111; ++b155) {
            r[155] = (byte) b155;
            if (sha1_32(r) == 2080748093) {
                break;
            }
        }
        // r[156] tries 22 values, -81 to -60; if none matches, -60 remains.
        for (int b156 = -81; b156 < -59; ++b156) {
            r[156] = (byte) b156;
            if (sha1_32(r) == 1322738136) {
                break;
            }
        }
        for (int b157 = -12; b157 < -8; ++b157) {
            r[157] = (byte) b157;
            if (sha1_32(r) == -1588047819) {
                break;
            }
        }
        // r[158] tries 8 values, 3 to 10; if none matches, 10 remains.
        for (int b158 = 3; b158 < 11; ++b158) {
            r[158] = (byte) b158;
            if (sha1_32(r) == -1908771146) {
                break;
            }
        }
        for (int b159 = -22; b159 < 7; ++b159) {
            r[159] = (byte) b159;
            if (sha1_32(r) == 356531792) {
                break;
            }
        }
        // r[160] tries 9 values, -121 to -113; if none matches, -113 remains.
        for (int b160 = -121; b160 < -112; ++b160) {
            r[160] = (byte) b160;
            if (sha1_32(r) == 784982639) {
                break;
            }
        }
        for (int b161 = 94; b161 < 117; ++b161) {
            r[161] = (byte) b161;
            if (sha1_32(r) == -2138744802) {
                break;
            }
        }
        // r[162] tries 7 values, -49 to -43; if none matches, -43 remains.
        for (int b162 = -49; b162 < -42; ++b162) {
            r[162] = (byte) b162;
            if (sha1_32(r) == 1941957746) {
                break;
            }
        }
        for (int b163 = 50; b163 < 73; ++b163) {
            r[163] = (byte) b163;
            if (sha1_32(r) == -429152002) {
                break;
            }
        }
        // r[164] tries 7 values, 66 to 72; if none matches, 72 remains.
        for (int b164 = 66; b164 < 73; ++b164) {
            r[164] = (byte) b164;
            if (sha1_32(r) == 710626039) {
                break;
            }
        }
        for (int b165 = -16; b165 < -8; ++b165) {
            r[165] = (byte) b165;
            if (sha1_32(r) == 456931933) {
                break;
            }
        }
        // r[166] tries 26 values, 98 to 123; if none matches, 123 remains.
        for (int b166 = 98; b166 < 124; ++b166) {
            r[166] = (byte) b166;
            if (sha1_32(r) == 1360150757) {
                break;
            }
        }
        for (int b167 = 58; b167 < 63; ++b167) {
            r[167] = (byte) b167;
            if (sha1_32(r) == -892922605) {
                break;
            }
        }
        // r[168] tries 21 values, -103 to -83; if none matches, -83 remains.
        for (int b168 = -103; b168 < -82; ++b168) {
            r[168] = (byte) b168;
            if (sha1_32(r) == -1845163741) {
                break;
            }
        }
        for (int b169 = -24; b169 < -6; ++b169) {
            r[169] = (byte) b169;
            if (sha1_32(r) == -798572684) {
                break;
            }
        }
        // r[170] tries 12 values, 7 to 18; if none matches, 18 remains.
        for (int b170 = 7; b170 < 19; ++b170) {
            r[170] = (byte) b170;
            if (sha1_32(r) == 203484476) {
                break;
            }
        }
        // r[171] tries 4 values, 47 to 50; if none matches, 50 remains.
        for (int b171 = 47; b171 < 51; ++b171) {
            r[171] = (byte) b171;
            if (sha1_32(r) == -823330508) {
                break;
            }
        }
        // r[172] tries 20 values, 39 to 58; if none matches, 58 remains.
        for (int b172 = 39; b172 < 59; ++b172) {
            r[172] = (byte) b172;
            if (sha1_32(r) == 1920952133) {
                break;
            }
        }
        for (int b173 = 41; b173 < 53; ++b173) {
            r[173] = (byte) b173;
            if (sha1_32(r) == -174282155) {
                break;
            }
        }
        // r[174] tries 19 values, -84 to -66; if none matches, -66 remains.
        for (int b174 = -84; b174 < -65; ++b174) {
            r[174] = (byte) b174;
            if (sha1_32(r) == 669644015) {
                break;
            }
        }
        for (int b175 = -61; b175 < -42; ++b175) {
            r[175] = (byte) b175;
            if (sha1_32(r) == 1571433839) {
                break;
            }
        }
        // r[176] tries 25 values, 69 to 93; if none matches, 93 remains.
        for (int b176 = 69; b176 < 94; ++b176) {
            r[176] = (byte) b176;
            if (sha1_32(r) == -441793294) {
                break;
            }
        }
        for (int b177 = 43; b177 < 62; ++b177) {
            r[177] = (byte) b177;
            if (sha1_32(r) == -1606674150) {
                break;
            }
        }
        // r[178] tries 4 values, -93 to -90; if none matches, -90 remains.
        for (int b178 = -93; b178 < -89; ++b178) {
            r[178] = (byte) b178;
            if (sha1_32(r) == 682419638) {
                break;
            }
        }
        for (int b179 = 97; b179 < 119; ++b179) {
            r[179] = (byte) b179;
            if (sha1_32(r) == -687013477) {
                break;
            }
        }
        // r[180] tries 5 values, -49 to -45; if none matches, -45 remains.
        for (int b180 = -49; b180 < -44; ++b180) {
            r[180] = (byte) b180;
            if (sha1_32(r) == -400128195) {
                break;
            }
        }
        for (int b181 = 75; b181 < 88; ++b181) {
            r[181] = (byte) b181;
            if (sha1_32(r) == 1051871861) {
                break;
            }
        }
        // r[182] tries 27 values, 13 to 39; if none matches, 39 remains.
        for (int b182 = 13; b182 < 40; ++b182) {
            r[182] = (byte) b182;
            if (sha1_32(r) == -182953369) {
                break;
            }
        }
        for (int b183 = 56; b183 < 74; ++b183) {
            r[183] = (byte) b183;
            if (sha1_32(r) == -1210855979) {
                break;
            }
        }
        // r[184] tries 30 values, 21 to 50, one of the widest ranges here; if none matches, 50
        // remains.
        for (int b184 = 21; b184 < 51; ++b184) {
            r[184] = (byte) b184;
            if (sha1_32(r) == -536897604) {
                break;
            }
        }
        for (int b185 = 86; b185 < 110; ++b185) {
            r[185] = (byte) b185;
            if (sha1_32(r) == 1547477592) {
                break;
            }
        }
        // r[186] tries 21 values, 38 to 58; if none matches, 58 remains.
        for (int b186 = 38; b186 < 59; ++b186) {
            r[186] = (byte) b186;
            if (sha1_32(r) == 553179743) {
                break;
            }
        }
        for (int b187 = -84; b187 < -67; ++b187) {
            r[187] = (byte) b187;
            if (sha1_32(r) == -599473224) {
                break;
            }
        }
        // r[188] tries 5 values, 52 to 56; if none matches, 56 remains.
        for (int b188 = 52; b188 < 57; ++b188) {
            r[188] = (byte) b188;
            if (sha1_32(r) == -242462170) {
                break;
            }
        }
        // r[189] tries 3 values, -30 to -28; if none matches, -28 remains.
        for (int b189 = -30; b189 < -27; ++b189) {
            r[189] = (byte) b189;
            if (sha1_32(r) == -25051070) {
                break;
            }
        }
        // r[190] tries 10 values, -74 to -65; if none matches, -65 remains.
        for (int b190 = -74; b190 < -64; ++b190) {
            r[190] = (byte) b190;
            if (sha1_32(r) == 85180237) {
                break;
            }
        }
        for (int b191 = -54; b191 < -44; ++b191) {
            r[191] = (byte) b191;
            if (sha1_32(r) == 1397343610) {
                break;
            }
        }
        // r[192] tries 20 values, 3 to 22; if none matches, 22 remains.
        for (int b192 = 3; b192 < 23; ++b192) {
            r[192] = (byte) b192;
            if (sha1_32(r) == -925527382) {
                break;
            }
        }
        for (int b193 = -65; b193 < -41; ++b193) {
            r[193] = (byte) b193;
            if (sha1_32(r) == -1889698325) {
                break;
            }
        }
        // r[194] tries 20 values, -15 to 4, crossing zero; if none matches, 4 remains.
        for (int b194 = -15; b194 < 5; ++b194) {
            r[194] = (byte) b194;
            if (sha1_32(r) == -1825831022) {
                break;
            }
        }
        // r[195] tries 16 values, 0 to 15. Candidate 0 hashes the buffer unchanged from the
        // previous step.
        for (int b195 = 0; b195 < 16; ++b195) {
            r[195] = (byte) b195;
            if (sha1_32(r) == 324597165) {
                break;
            }
        }
        // r[196] tries 17 values, -120 to -104; if none matches, -104 remains.
        for (int b196 = -120; b196 < -103; ++b196) {
            r[196] = (byte) b196;
            if (sha1_32(r) == -990877214) {
                break;
            }
        }
        for (int b197 = -123; b197 < -107; ++b197) {
            r[197] = (byte) b197;
            if (sha1_32(r) == -617817558) {
                break;
            }
        }
        // r[198] tries 18 values, 10 to 27; if none matches, 27 remains.
        for (int b198 = 10; b198 < 28; ++b198) {
            r[198] = (byte) b198;
            if (sha1_32(r) == 1278482124) {
                break;
            }
        }
        for (int b199 = -128; b199 < -118; ++b199) {
            r[199] = (byte) b199;
            if (sha1_32(r) == -1765529015) {
                break;
            }
        }
        // r[200] tries 20 values, -4 to 15. At this point bytes 201 to 1125 are still zero.
        for (int b200 = -4; b200 < 16; ++b200) {
            r[200] = (byte) b200;
            if (sha1_32(r) == -1923569773) {
                break;
            }
        }
        for (int b201 = 82; b201 < 111; ++b201) {
            r[201] = (byte) b201;
            if (sha1_32(r) == 874920649) {
                break;
            }
        }
        // r[202] tries 8 values, 79 to 86; if none matches, 86 remains.
        for (int b202 = 79; b202 < 87; ++b202) {
            r[202] = (byte) b202;
            if (sha1_32(r) == 2037621318) {
                break;
            }
        }
        for (int b203 = 102; b203 < 117; ++b203) {
            r[203] = (byte) b203;
            if (sha1_32(r) == -2051204691) {
                break;
            }
        }
        // Only two candidates, -75 and -74; r[204] ends at -74 unless -75 matches.
        for (int b204 = -75; b204 < -73; ++b204) {
            r[204] = (byte) b204;
            if (sha1_32(r) == 191635849) {
                break;
            }
        }
        for (int b205 = -1; b205 < 18; ++b205) {
            r[205] = (byte) b205;
            if (sha1_32(r) == 1783137859) {
                break;
            }
        }
        // r[206] tries 12 values, -90 to -79; if none matches, -79 remains.
        for (int b206 = -90; b206 < -78; ++b206) {
            r[206] = (byte) b206;
            if (sha1_32(r) == 1840067695) {
                break;
            }
        }
        for (int b207 = 83; b207 < 100; ++b207) {
            r[207] = (byte) b207;
            if (sha1_32(r) == -1012443563) {
                break;
            }
        }
        // r[208] tries 23 values, 23 to 45; if none matches, 45 remains.
        for (int b208 = 23; b208 < 46; ++b208) {
            r[208] = (byte) b208;
            if (sha1_32(r) == -2028399960) {
                break;
            }
        }
        for (int b209 = 83; b209 < 101; ++b209) {
            r[209] = (byte) b209;
            if (sha1_32(r) == 730231738) {
                break;
            }
        }
        // r[210] tries 9 values, 100 to 108; if none matches, 108 remains.
        for (int b210 = 100; b210 < 109; ++b210) {
            r[210] = (byte) b210;
            if (sha1_32(r) == -2062328273) {
                break;
            }
        }
        for (int b211 = 117; b211 < 124; ++b211) {
            r[211] = (byte) b211;
            if (sha1_32(r) == 570640865) {
                break;
            }
        }
        // r[212] tries 24 values, -32 to -9; if none matches, -9 remains.
        for (int b212 = -32; b212 < -8; ++b212) {
            r[212] = (byte) b212;
            if (sha1_32(r) == 1000057852) {
                break;
            }
        }
        for (int b213 = 58; b213 < 75; ++b213) {
            r[213] = (byte) b213;
            if (sha1_32(r) == -90502420) {
                break;
            }
        }
        // r[214] tries 19 values, 100 to 118; if none matches, 118 remains.
        for (int b214 = 100; b214 < 119; ++b214) {
            r[214] = (byte) b214;
            if (sha1_32(r) == -1323924905) {
                break;
            }
        }
        for (int b215 = -126; b215 < -121; ++b215) {
            r[215] = (byte) b215;
            if (sha1_32(r) == -1782739586) {
                break;
            }
        }
        // r[216] tries 12 values, 28 to 39; if none matches, 39 remains.
        for (int b216 = 28; b216 < 40; ++b216) {
            r[216] = (byte) b216;
            if (sha1_32(r) == -800708245) {
                break;
            }
        }
        for (int b217 = 6; b217 < 17; ++b217) {
            r[217] = (byte) b217;
            if (sha1_32(r) == 986580733) {
                break;
            }
        }
        // r[218] tries 21 values, 41 to 61; if none matches, 61 remains.
        for (int b218 = 41; b218 < 62; ++b218) {
            r[218] = (byte) b218;
            if (sha1_32(r) == -2085385024) {
                break;
            }
        }
        for (int b219 = 10; b219 < 19; ++b219) {
            r[219] = (byte) b219;
            if (sha1_32(r) == 1872308666) {
                break;
            }
        }
        // r[220] tries 23 values, -16 to 6; if none matches, 6 remains.
        for (int b220 = -16; b220 < 7; ++b220) {
            r[220] = (byte) b220;
            if (sha1_32(r) == 665231750) {
                break;
            }
        }
        for (int b221 = 75; b221 < 104; ++b221) {
            r[221] = (byte) b221;
            if (sha1_32(r) == -1966608087) {
                break;
            }
        }
        // r[222] tries 12 values, -56 to -45; if none matches, -45 remains.
        for (int b222 = -56; b222 < -44; ++b222) {
            r[222] = (byte) b222;
            if (sha1_32(r) == -842653364) {
                break;
            }
        }
        for (int b223 = 103; b223 < 121; ++b223) {
            r[223] = (byte) b223;
            if (sha1_32(r) == 199446928) {
                break;
            }
        }
        // r[224] tries 21 values, 12 to 32; if none matches, 32 remains.
        for (int b224 = 12; b224 < 33; ++b224) {
            r[224] = (byte) b224;
            if (sha1_32(r) == 724660764) {
                break;
            }
        }
        for (int b225 = -128; b225 < -112; ++b225) {
            r[225] = (byte) b225;
            if (sha1_32(r) == -582865190) {
                break;
            }
        }
        // r[226] tries 18 values, 62 to 79; if none matches, 79 remains.
        for (int b226 = 62; b226 < 80; ++b226) {
            r[226] = (byte) b226;
            if (sha1_32(r) == -265433368) {
                break;
            }
        }
        for (int b227 = 30; b227 < 52; ++b227) {
            r[227] = (byte) b227;
            if (sha1_32(r) == 1433584608) {
                break;
            }
        }
        // r[228] tries 15 values, 81 to 95; if none matches, 95 remains.
        for (int b228 = 81; b228 < 96; ++b228) {
            r[228] = (byte) b228;
            if (sha1_32(r) == 1267765994) {
                break;
            }
        }
        for (int b229 = 96; b229 < 115; ++b229) {
            r[229] = (byte) b229;
            if (sha1_32(r) == -602753168) {
                break;
            }
        }
        // r[230] tries 30 values, -67 to -38; if none matches, -38 remains.
        for (int b230 = -67; b230 < -37; ++b230) {
            r[230] = (byte) b230;
            if (sha1_32(r) == -1276777071) {
                break;
            }
        }
        for (int b231 = -48; b231 < -31; ++b231) {
            r[231] = (byte) b231;
            if (sha1_32(r) == -649167314) {
                break;
            }
        }
        // r[232] tries 16 values, -84 to -69; if none matches, -69 remains.
        for (int b232 = -84; b232 < -68; ++b232) {
            r[232] = (byte) b232;
            if (sha1_32(r) == 330546347) {
                break;
            }
        }
        for (int b233 = -115; b233 < -90; ++b233) {
            r[233] = (byte) b233;
            if (sha1_32(r) == -172292665) {
                break;
            }
        }
        // r[234] tries 28 values, 28 to 55; if none matches, 55 remains.
        for (int b234 = 28; b234 < 56; ++b234) {
            r[234] = (byte) b234;
            if (sha1_32(r) == -1074941051) {
                break;
            }
        }
        for (int b235 = 35; b235 < 50; ++b235) {
            r[235] = (byte) b235;
            if (sha1_32(r) == -1422021992) {
                break;
            }
        }
        // r[236] tries 13 values, 61 to 73; if none matches, 73 remains.
        for (int b236 = 61; b236 < 74; ++b236) {
            r[236] = (byte) b236;
            if (sha1_32(r) == 715241430) {
                break;
            }
        }
        for (int b237 = -128; b237 < -112; ++b237) {
            r[237] = (byte) b237;
            if (sha1_32(r) == 1492741716) {
                break;
            }
        }
        // r[238] tries 18 values, 110 to 127. The bound 128 is exclusive, so the cast still never
        // wraps.
        for (int b238 = 110; b238 < 128; ++b238) {
            r[238] = (byte) b238;
            if (sha1_32(r) == -693936311) {
                break;
            }
        }
        for (int b239 = 87; b239 < 97; ++b239) {
            r[239] = (byte) b239;
            if (sha1_32(r) == 757008380) {
                break;
            }
        }
        // r[240] tries 8 values, 10 to 17; if none matches, 17 remains.
        for (int b240 = 10; b240 < 18; ++b240) {
            r[240] = (byte) b240;
            if (sha1_32(r) == 741272909) {
                break;
            }
        }
        for (int b241 = -81; b241 < -57; ++b241) {
            r[241] = (byte) b241;
            if (sha1_32(r) == 781027096) {
                break;
            }
        }
        // r[242] tries 10 values, 32 to 41; if none matches, 41 remains.
        for (int b242 = 32; b242 < 42; ++b242) {
            r[242] = (byte) b242;
            if (sha1_32(r) == -804830767) {
                break;
            }
        }
        for (int b243 = -86; b243 < -66; ++b243) {
            r[243] = (byte) b243;
            if (sha1_32(r) == 534460702) {
                break;
            }
        }
        // r[244] tries 25 values, -66 to -42; if none matches, -42 remains.
        for (int b244 = -66; b244 < -41; ++b244) {
            r[244] = (byte) b244;
            if (sha1_32(r) == -1568906887) {
                break;
            }
        }
        for (int b245 = -1; b245 < 20; ++b245) {
            r[245] = (byte) b245;
            if (sha1_32(r) == 93753011) {
                break;
            }
        }
        // r[246] tries 25 values, 32 to 56; if none matches, 56 remains.
        for (int b246 = 32; b246 < 57; ++b246) {
            r[246] = (byte) b246;
            if (sha1_32(r) == -528768024) {
                break;
            }
        }
        for (int b247 = -71; b247 < -60; ++b247) {
            r[247] = (byte) b247;
            if (sha1_32(r) == 925644393) {
                break;
            }
        }
        // r[248] tries 10 values up to the byte maximum, 118 to 127; if none matches, 127 remains.
        for (int b248 = 118; b248 < 128; ++b248) {
            r[248] = (byte) b248;
            if (sha1_32(r) == -1442116960) {
                break;
            }
        }
        for (int b249 = -13; b249 < 2; ++b249) {
            r[249] = (byte) b249;
            if (sha1_32(r) == 2069084014) {
                break;
            }
        }
        // r[250] tries 15 values, -55 to -41; if none matches, -41 remains.
        for (int b250 = -55; b250 < -40; ++b250) {
            r[250] = (byte) b250;
            if (sha1_32(r) == 43204618) {
                break;
            }
        }
        for (int b251 = -128; b251 < -115; ++b251) {
            r[251] = (byte) b251;
            if (sha1_32(r) == -976556418) {
                break;
            }
        }
        // r[252] tries 20 values, 100 to 119; if none matches, 119 remains.
        for (int b252 = 100; b252 < 120; ++b252) {
            r[252] = (byte) b252;
            if (sha1_32(r) == 672476031) {
                break;
            }
        }
        for (int b253 = 24; b253 < 40; ++b253) {
            r[253] = (byte) b253;
            if (sha1_32(r) == 1877336139) {
                break;
            }
        }
        // r[254] tries 16 values, -108 to -93; if none matches, -93 remains.
        for (int b254 = -108; b254 < -92; ++b254) {
            r[254] = (byte) b254;
            if (sha1_32(r) == 980251931) {
                break;
            }
        }
        for (int b255 = -111; b255 < -94; ++b255) {
            r[255] = (byte) b255;
            if (sha1_32(r) == 1705935185) {
                break;
            }
        }
        // r[256] tries 11 values, -111 to -101; if none matches, -101 remains.
        for (int b256 = -111; b256 < -100; ++b256) {
            r[256] = (byte) b256;
            if (sha1_32(r) == 526510233) {
                break;
            }
        }
        for (int b257 = 3; b257 < 11; ++b257) {
            r[257] = (byte) b257;
            if (sha1_32(r) == 186115439) {
                break;
            }
        }
        // r[258] tries 28 values, -53 to -26; if none matches, -26 remains.
        for (int b258 = -53; b258 < -25; ++b258) {
            r[258] = (byte) b258;
            if (sha1_32(r) == 747017391) {
                break;
            }
        }
        for (int b259 = -54; b259 < -31; ++b259) {
            r[259] = (byte) b259;
            if (sha1_32(r) == -1143473958) {
                break;
            }
        }
        // r[260] tries 22 values, -60 to -39; if none matches, -39 remains.
        for (int b260 = -60; b260 < -38; ++b260) {
            r[260] = (byte) b260;
            if (sha1_32(r) == -1468641625) {
                break;
            }
        }
        for (int b261 = -76; b261 < -60; ++b261) {
            r[261] = (byte) b261;
            if (sha1_32(r) == 926368302) {
                break;
            }
        }
        // r[262] tries 19 values, 65 to 83; if none matches, 83 remains.
        for (int b262 = 65; b262 < 84; ++b262) {
            r[262] = (byte) b262;
            if (sha1_32(r) == 795125603) {
                break;
            }
        }
        for (int b263 = -39; b263 < -25; ++b263) {
            r[263] = (byte) b263;
            if (sha1_32(r) == 998051001) {
                break;
            }
        }
        // r[264] tries 20 values, 38 to 57; if none matches, 57 remains.
        for (int b264 = 38; b264 < 58; ++b264) {
            r[264] = (byte) b264;
            if (sha1_32(r) == 1859072553) {
                break;
            }
        }
        for (int b265 = -83; b265 < -71; ++b265) {
            r[265] = (byte) b265;
            if (sha1_32(r) == -790023318) {
                break;
            }
        }
        // r[266] tries 8 values, 59 to 66; if none matches, 66 remains.
        for (int b266 = 59; b266 < 67; ++b266) {
            r[266] = (byte) b266;
            if (sha1_32(r) == -516909533) {
                break;
            }
        }
        for (int b267 = 28; b267 < 55; ++b267) {
            r[267] = (byte) b267;
            if (sha1_32(r) == -1023526956) {
                break;
            }
        }
        // r[268] tries 3 values, 27 to 29; if none matches, 29 remains.
        for (int b268 = 27; b268 < 30; ++b268) {
            r[268] = (byte) b268;
            if (sha1_32(r) == -1861926723) {
                break;
            }
        }
        for (int b269 = -104; b269 < -83; ++b269) {
            r[269] = (byte) b269;
            if (sha1_32(r) == -421470706) {
                break;
            }
        }
        // r[270] tries 14 values, 114 to 127; if none matches, 127 remains.
        for (int b270 = 114; b270 < 128; ++b270) {
            r[270] = (byte) b270;
            if (sha1_32(r) == 874346315) {
                break;
            }
        }
        for (int b271 = -92; b271 < -86; ++b271) {
            r[271] = (byte) b271;
            if (sha1_32(r) == 1962355983) {
                break;
            }
        }
        // r[272] tries 13 values, 1 to 13; if none matches, 13 remains.
        for (int b272 = 1; b272 < 14; ++b272) {
            r[272] = (byte) b272;
            if (sha1_32(r) == 1735360081) {
                break;
            }
        }
        for (int b273 = 18; b273 < 29; ++b273) {
            r[273] = (byte) b273;
            if (sha1_32(r) == 1080263369) {
                break;
            }
        }
        // r[274] tries 15 values, 25 to 39; if none matches, 39 remains.
        for (int b274 = 25; b274 < 40; ++b274) {
            r[274] = (byte) b274;
            if (sha1_32(r) == -102325035) {
                break;
            }
        }
        for (int b275 = -126; b275 < -113; ++b275) {
            r[275] = (byte) b275;
            if (sha1_32(r) == 217060719) {
                break;
            }
        }
        // r[276] tries 9 values, 108 to 116; if none matches, 116 remains.
        for (int b276 = 108; b276 < 117; ++b276) {
            r[276] = (byte) b276;
            if (sha1_32(r) == -1233459702) {
                break;
            }
        }
        for (int b277 = 66; b277 < 82; ++b277) {
            r[277] = (byte) b277;
            if (sha1_32(r) == -692104566) {
                break;
            }
        }
        // r[278] tries 23 values, -126 to -104; if none matches, -104 remains.
        for (int b278 = -126; b278 < -103; ++b278) {
            r[278] = (byte) b278;
            if (sha1_32(r) == -1361023008) {
                break;
            }
        }
        for (int b279 = 3; b279 < 16; ++b279) {
            r[279] = (byte) b279;
            if (sha1_32(r) == 715990654) {
                break;
            }
        }
        // r[280] tries 8 values, -70 to -63; if none matches, -63 remains.
        for (int b280 = -70; b280 < -62; ++b280) {
            r[280] = (byte) b280;
            if (sha1_32(r) == 1491585824) {
                break;
            }
        }
        for (int b281 = -6; b281 < 15; ++b281) {
            r[281] = (byte) b281;
            if (sha1_32(r) == -1361181375) {
                break;
            }
        }
        // r[282] tries 6 values, -110 to -105; if none matches, -105 remains.
        for (int b282 = -110; b282 < -104; ++b282) {
            r[282] = (byte) b282;
            if (sha1_32(r) == -500344127) {
                break;
            }
        }
        for (int b283 = 63; b283 < 88; ++b283) {
            r[283] = (byte) b283;
            if (sha1_32(r) == 340808342) {
                break;
            }
        }
        // r[284] tries 11 values, -127 to -117; if none matches, -117 remains.
        for (int b284 = -127; b284 < -116; ++b284) {
            r[284] = (byte) b284;
            if (sha1_32(r) == 1789788710) {
                break;
            }
        }
        for (int b285 = -22; b285 < -5; ++b285) {
            r[285] = (byte) b285;
            if (sha1_32(r) == -417419264) {
                break;
            }
        }
        // r[286] tries 6 values, 29 to 34; if none matches, 34 remains.
        for (int b286 = 29; b286 < 35; ++b286) {
            r[286] = (byte) b286;
            if (sha1_32(r) == 699378821) {
                break;
            }
        }
        for (int b287 = 7; b287 < 27; ++b287) {
            r[287] = (byte) b287;
            if (sha1_32(r) == 537021106) {
                break;
            }
        }
        // r[288] tries 3 values, 90 to 92; if none matches, 92 remains.
        for (int b288 = 90; b288 < 93; ++b288) {
            r[288] = (byte) b288;
            if (sha1_32(r) == 1052819830) {
                break;
            }
        }
        for (int b289 = -88; b289 < -66; ++b289) {
            r[289] = (byte) b289;
            if (sha1_32(r) == 794287267) {
                break;
            }
        }
        // r[290] tries 11 values, -76 to -66; if none matches, -66 remains.
        for (int b290 = -76; b290 < -65; ++b290) {
            r[290] = (byte) b290;
            if (sha1_32(r) == 1559618412) {
                break;
            }
        }
        for (int b291 = 75; b291 < 92; ++b291) {
            r[291] = (byte) b291;
            if (sha1_32(r) == 849732636) {
                break;
            }
        }
        // r[292] tries 24 values, 102 to 125; if none matches, 125 remains.
        for (int b292 = 102; b292 < 126; ++b292) {
            r[292] = (byte) b292;
            if (sha1_32(r) == -1664656242) {
                break;
            }
        }
        for (int b293 = 8; b293 < 30; ++b293) {
            r[293] = (byte) b293;
            if (sha1_32(r) == -1065464174) {
                break;
            }
        }
        // r[294] tries 24 values, 104 to 127; if none matches, 127 remains.
        for (int b294 = 104; b294 < 128; ++b294) {
            r[294] = (byte) b294;
            if (sha1_32(r) == -1489540125) {
                break;
            }
        }
        for (int b295 = 65; b295 < 83; ++b295) {
            r[295] = (byte) b295;
            if (sha1_32(r) == 139626913) {
                break;
            }
        }
        // r[296] tries 7 values, 5 to 11; if none matches, 11 remains.
        for (int b296 = 5; b296 < 12; ++b296) {
            r[296] = (byte) b296;
            if (sha1_32(r) == 1362619404) {
                break;
            }
        }
        for (int b297 = 13; b297 < 27; ++b297) {
            r[297] = (byte) b297;
            if (sha1_32(r) == -1215183954) {
                break;
            }
        }
        // r[298] tries 18 values, 53 to 70; if none matches, 70 remains.
        for (int b298 = 53; b298 < 71; ++b298) {
            r[298] = (byte) b298;
            if (sha1_32(r) == -1466501) {
                break;
            }
        }
        for (int b299 = -30; b299 < -15; ++b299) {
            r[299] = (byte) b299;
            if (sha1_32(r) == 87746453) {
                break;
            }
        }
        // r[300] tries 7 values, 9 to 15. Bytes 301 to 1125 are still zero in this digest.
        for (int b300 = 9; b300 < 16; ++b300) {
            r[300] = (byte) b300;
            if (sha1_32(r) == -786781556) {
                break;
            }
        }
        for (int b301 = 66; b301 < 82; ++b301) {
            r[301] = (byte) b301;
            if (sha1_32(r) == -929655940) {
                break;
            }
        }
        // r[302] tries 26 values, -1 to 24, so 0 is its second candidate; if none matches, 24
        // remains.
        for (int b302 = -1; b302 < 25; ++b302) {
            r[302] = (byte) b302;
            if (sha1_32(r) == -349718199) {
                break;
            }
        }
        for (int b303 = 74; b303 < 86; ++b303) {
            r[303] = (byte) b303;
            if (sha1_32(r) == 1106497368) {
                break;
            }
        }
        // r[304] tries 24 values, -90 to -67; if none matches, -67 remains.
        for (int b304 = -90; b304 < -66; ++b304) {
            r[304] = (byte) b304;
            if (sha1_32(r) == 728318971) {
                break;
            }
        }
        for (int b305 = 62; b305 < 87; ++b305) {
            r[305] = (byte) b305;
            if (sha1_32(r) == 604576490) {
                break;
            }
        }
        // r[306] tries 14 values from -128 up to -115; if none matches, -115 remains.
        for (int b306 = -128; b306 < -114; ++b306) {
            r[306] = (byte) b306;
            if (sha1_32(r) == 39731692) {
                break;
            }
        }
        for (int b307 = -108; b307 < -87; ++b307) {
            r[307] = (byte) b307;
            if (sha1_32(r) == 662226013) {
                break;
            }
        }
        // r[308] tries 17 values, 30 to 46; if none matches, 46 remains.
        for (int b308 = 30; b308 < 47; ++b308) {
            r[308] = (byte) b308;
            if (sha1_32(r) == 1693592932) {
                break;
            }
        }
        for (int b309 = 54; b309 < 81; ++b309) {
            r[309] = (byte) b309;
            if (sha1_32(r) == 1993098670) {
                break;
            }
        }
        // r[310] tries 13 values, -76 to -64; if none matches, -64 remains.
        for (int b310 = -76; b310 < -63; ++b310) {
            r[310] = (byte) b310;
            if (sha1_32(r) == 1702520279) {
                break;
            }
        }
        for (int b311 = -66; b311 < -58; ++b311) {
            r[311] = (byte) b311;
            if (sha1_32(r) == 1618040278) {
                break;
            }
        }
        // r[312] tries 18 values, 45 to 62; if none matches, 62 remains.
        for (int b312 = 45; b312 < 63; ++b312) {
            r[312] = (byte) b312;
            if (sha1_32(r) == 394438539) {
                break;
            }
        }
        for (int b313 = 28; b313 < 43; ++b313) {
            r[313] = (byte) b313;
            if (sha1_32(r) == -1575311840) {
                break;
            }
        }
        // r[314] tries 23 values, 25 to 47; if none matches, 47 remains.
        for (int b314 = 25; b314 < 48; ++b314) {
            r[314] = (byte) b314;
            if (sha1_32(r) == -1755782173) {
                break;
            }
        }
        for (int b315 = 69; b315 < 78; ++b315) {
            r[315] = (byte) b315;
            if (sha1_32(r) == -810656812) {
                break;
            }
        }
        // r[316] tries 12 values, 6 to 17; if none matches, 17 remains.
        for (int b316 = 6; b316 < 18; ++b316) {
            r[316] = (byte) b316;
            if (sha1_32(r) == -1894636649) {
                break;
            }
        }
        for (int b317 = -63; b317 < -48; ++b317) {
            r[317] = (byte) b317;
            if (sha1_32(r) == -1411896864) {
                break;
            }
        }
        // r[318] tries 28 values, 37 to 64; if none matches, 64 remains.
        for (int b318 = 37; b318 < 65; ++b318) {
            r[318] = (byte) b318;
            if (sha1_32(r) == -394994677) {
                break;
            }
        }
        for (int b319 = 85; b319 < 101; ++b319) {
            r[319] = (byte) b319;
            if (sha1_32(r) == -804349990) {
                break;
            }
        }
        // r[320] tries 12 values, 85 to 96; if none matches, 96 remains.
        for (int b320 = 85; b320 < 97; ++b320) {
            r[320] = (byte) b320;
            if (sha1_32(r) == -2113294930) {
                break;
            }
        }
        for (int b321 = -97; b321 < -77; ++b321) {
            r[321] = (byte) b321;
            if (sha1_32(r) == -201298564) {
                break;
            }
        }
        // r[322] tries 31 values, 38 to 68, the widest kind of range in this method; if none
        // matches, 68 remains.
        for (int b322 = 38; b322 < 69; ++b322) {
            r[322] = (byte) b322;
            if (sha1_32(r) == -1241047678) {
                break;
            }
        }
        for (int b323 = -128; b323 < -122; ++b323) {
            r[323] = (byte) b323;
            if (sha1_32(r) == -1168248382) {
                break;
            }
        }
        // r[324] tries 16 values, 52 to 67; if none matches, 67 remains.
        for (int b324 = 52; b324 < 68; ++b324) {
            r[324] = (byte) b324;
            if (sha1_32(r) == -1248627438) {
                break;
            }
        }
        for (int b325 = -26; b325 < -16; ++b325) {
            r[325] = (byte) b325;
            if (sha1_32(r) == 2146223706) {
                break;
            }
        }
        // r[326] tries 15 values, 113 to 127; if none matches, 127 remains.
        for (int b326 = 113; b326 < 128; ++b326) {
            r[326] = (byte) b326;
            if (sha1_32(r) == 1485219227) {
                break;
            }
        }
        for (int b327 = 17; b327 < 42; ++b327) {
            r[327] = (byte) b327;
            if (sha1_32(r) == -162222564) {
                break;
            }
        }
        // r[328] tries 12 values, -95 to -84; if none matches, -84 remains.
        for (int b328 = -95; b328 < -83; ++b328) {
            r[328] = (byte) b328;
            if (sha1_32(r) == -482617951) {
                break;
            }
        }
        for (int b329 = -88; b329 < -71; ++b329) {
            r[329] = (byte) b329;
            if (sha1_32(r) == 827032395) {
                break;
            }
        }
        // r[330] tries 18 values, -124 to -107; if none matches, -107 remains.
        for (int b330 = -124; b330 < -106; ++b330) {
            r[330] = (byte) b330;
            if (sha1_32(r) == 192886077) {
                break;
            }
        }
        for (int b331 = -112; b331 < -89; ++b331) {
            r[331] = (byte) b331;
            if (sha1_32(r) == 371544490) {
                break;
            }
        }
        // r[332] tries 28 values, 65 to 92; if none matches, 92 remains.
        for (int b332 = 65; b332 < 93; ++b332) {
            r[332] = (byte) b332;
            if (sha1_32(r) == -1875137148) {
                break;
            }
        }
        for (int b333 = -94; b333 < -85; ++b333) {
            r[333] = (byte) b333;
            if (sha1_32(r) == 1607914797) {
                break;
            }
        }
        // r[334] tries 15 values, 71 to 85; if none matches, 85 remains.
        for (int b334 = 71; b334 < 86; ++b334) {
            r[334] = (byte) b334;
            if (sha1_32(r) == -907606733) {
                break;
            }
        }
        for (int b335 = -42; b335 < -23; ++b335) {
            r[335] = (byte) b335;
            if (sha1_32(r) == 487135936) {
                break;
            }
        }
        // r[336] tries 7 values, -90 to -84; if none matches, -84 remains.
        for (int b336 = -90; b336 < -83; ++b336) {
            r[336] = (byte) b336;
            if (sha1_32(r) == -559129736) {
                break;
            }
        }
        for (int b337 = 73; b337 < 85; ++b337) {
            r[337] = (byte) b337;
            if (sha1_32(r) == 1130442235) {
                break;
            }
        }
        // r[338] tries 15 values, -13 to 1; if none matches, 1 remains.
        for (int b338 = -13; b338 < 2; ++b338) {
            r[338] = (byte) b338;
            if (sha1_32(r) == -1404268976) {
                break;
            }
        }
        for (int b339 = 63; b339 < 91; ++b339) {
            r[339] = (byte) b339;
            if (sha1_32(r) == -1613470799) {
                break;
            }
        }
        // r[340] tries 15 values, 86 to 100; if none matches, 100 remains.
        for (int b340 = 86; b340 < 101; ++b340) {
            r[340] = (byte) b340;
            if (sha1_32(r) == 607372129) {
                break;
            }
        }
        for (int b341 = -71; b341 < -62; ++b341) {
            r[341] = (byte) b341;
            if (sha1_32(r) == -386108875) {
                break;
            }
        }
        // r[342] tries 6 values, 122 to 127, at the top of the byte range.
        for (int b342 = 122; b342 < 128; ++b342) {
            r[342] = (byte) b342;
            if (sha1_32(r) == 885615056) {
                break;
            }
        }
        for (int b343 = 55; b343 < 74; ++b343) {
            r[343] = (byte) b343;
            if (sha1_32(r) == -1022125607) {
                break;
            }
        }
        // r[344] tries 9 values, -1 to 7; if none matches, 7 remains.
        for (int b344 = -1; b344 < 8; ++b344) {
            r[344] = (byte) b344;
            if (sha1_32(r) == 1871643381) {
                break;
            }
        }
        for (int b345 = 78; b345 < 95; ++b345) {
            r[345] = (byte) b345;
            if (sha1_32(r) == -975616241) {
                break;
            }
        }
        // r[346] tries 16 values, -80 to -65; if none matches, -65 remains.
        for (int b346 = -80; b346 < -64; ++b346) {
            r[346] = (byte) b346;
            if (sha1_32(r) == 935463278) {
                break;
            }
        }
        for (int b347 = 35; b347 < 42; ++b347) {
            r[347] = (byte) b347;
            if (sha1_32(r) == -649505057) {
                break;
            }
        }
        // r[348] tries 12 values, 79 to 90; if none matches, 90 remains.
        for (int b348 = 79; b348 < 91; ++b348) {
            r[348] = (byte) b348;
            if (sha1_32(r) == 1799700140) {
                break;
            }
        }
        for (int b349 = -60; b349 < -50; ++b349) {
            r[349] = (byte) b349;
            if (sha1_32(r) == 1905564954) {
                break;
            }
        }
        // r[350] tries 12 values, 31 to 42; if none matches, 42 remains.
        for (int b350 = 31; b350 < 43; ++b350) {
            r[350] = (byte) b350;
            if (sha1_32(r) == 2138418716) {
                break;
            }
        }
        for (int b351 = 18; b351 < 36; ++b351) {
            r[351] = (byte) b351;
            if (sha1_32(r) == 1147421091) {
                break;
            }
        }
        // r[352] tries 5 values, -112 to -108; if none matches, -108 remains.
        for (int b352 = -112; b352 < -107; ++b352) {
            r[352] = (byte) b352;
            if (sha1_32(r) == 834181152) {
                break;
            }
        }
        for (int b353 = -40; b353 < -31; ++b353) {
            r[353] = (byte) b353;
            if (sha1_32(r) == -1232884855) {
                break;
            }
        }
        // r[354] tries 16 values, -17 to -2; if none matches, -2 remains.
        for (int b354 = -17; b354 < -1; ++b354) {
            r[354] = (byte) b354;
            if (sha1_32(r) == 1347234431) {
                break;
            }
        }
        for (int b355 = -62; b355 < -39; ++b355) {
            r[355] = (byte) b355;
            if (sha1_32(r) == 669518752) {
                break;
            }
        }
        // r[356] tries 26 values, -97 to -72; if none matches, -72 remains.
        for (int b356 = -97; b356 < -71; ++b356) {
            r[356] = (byte) b356;
            if (sha1_32(r) == 1683564894) {
                break;
            }
        }
        for (int b357 = 56; b357 < 71; ++b357) {
            r[357] = (byte) b357;
            if (sha1_32(r) == -310826311) {
                break;
            }
        }
        // r[358] tries 12 values, 81 to 92; if none matches, 92 remains.
        for (int b358 = 81; b358 < 93; ++b358) {
            r[358] = (byte) b358;
            if (sha1_32(r) == -102098921) {
                break;
            }
        }
        for (int b359 = -67; b359 < -57; ++b359) {
            r[359] = (byte) b359;
            if (sha1_32(r) == 1724122642) {
                break;
            }
        }
        // r[360] tries 18 values, -39 to -22; if none matches, -22 remains.
        for (int b360 = -39; b360 < -21; ++b360) {
            r[360] = (byte) b360;
            if (sha1_32(r) == -539883866) {
                break;
            }
        }
        for (int b361 = 89; b361 < 98; ++b361) {
            r[361] = (byte) b361;
            if (sha1_32(r) == 535874252) {
                break;
            }
        }
        // r[362] tries 20 values, 108 to 127; if none matches, 127 remains.
        for (int b362 = 108; b362 < 128; ++b362) {
            r[362] = (byte) b362;
            if (sha1_32(r) == -2026171136) {
                break;
            }
        }
        // r[363] tries 3 values, -58 to -56; if none matches, -56 remains.
        for (int b363 = -58; b363 < -55; ++b363) {
            r[363] = (byte) b363;
            if (sha1_32(r) == 2025176462) {
                break;
            }
        }
        // r[364] tries 6 values, -30 to -25; if none matches, -25 remains.
        for (int b364 = -30; b364 < -24; ++b364) {
            r[364] = (byte) b364;
            if (sha1_32(r) == -1403576803) {
                break;
            }
        }
        for (int b365 = 114; b365 < 126; ++b365) {
            r[365] = (byte) b365;
            if (sha1_32(r) == 67886573) {
                break;
            }
        }
        // r[366] tries 21 values, -23 to -3; if none matches, -3 remains.
        for (int b366 = -23; b366 < -2; ++b366) {
            r[366] = (byte) b366;
            if (sha1_32(r) == -1281119109) {
                break;
            }
        }
        for (int b367 = -71; b367 < -59; ++b367) {
            r[367] = (byte) b367;
            if (sha1_32(r) == 1344431901) {
                break;
            }
        }
        // r[368] tries 19 values, -78 to -60; if none matches, -60 remains.
        for (int b368 = -78; b368 < -59; ++b368) {
            r[368] = (byte) b368;
            if (sha1_32(r) == 1369109225) {
                break;
            }
        }
        for (int b369 = -97; b369 < -84; ++b369) {
            r[369] = (byte) b369;
            if (sha1_32(r) == 327127672) {
                break;
            }
        }
        // r[370] tries 17 values, 44 to 60; if none matches, 60 remains.
        for (int b370 = 44; b370 < 61; ++b370) {
            r[370] = (byte) b370;
            if (sha1_32(r) == -738084841) {
                break;
            }
        }
        for (int b371 = 113; b371 < 126; ++b371) {
            r[371] = (byte) b371;
            if (sha1_32(r) == 1342460962) {
                break;
            }
        }
        // r[372] tries 20 values, 24 to 43; if none matches, 43 remains.
        for (int b372 = 24; b372 < 44; ++b372) {
            r[372] = (byte) b372;
            if (sha1_32(r) == -392003717) {
                break;
            }
        }
        for (int b373 = -100; b373 < -94; ++b373) {
            r[373] = (byte) b373;
            if (sha1_32(r) == 2028961920) {
                break;
            }
        }
        // r[374] tries 15 values, 31 to 45; if none matches, 45 remains.
        for (int b374 = 31; b374 < 46; ++b374) {
            r[374] = (byte) b374;
            if (sha1_32(r) == 1197566768) {
                break;
            }
        }
        for (int b375 = 27; b375 < 39; ++b375) {
            r[375] = (byte) b375;
            if (sha1_32(r) == 1447027659) {
                break;
            }
        }
        // r[376] tries 22 values, 42 to 63; if none matches, 63 remains.
        for (int b376 = 42; b376 < 64; ++b376) {
            r[376] = (byte) b376;
            if (sha1_32(r) == -319622341) {
                break;
            }
        }
        for (int b377 = -9; b377 < 2; ++b377) {
            r[377] = (byte) b377;
            if (sha1_32(r) == 1689579461) {
                break;
            }
        }
        // r[378] tries 23 values, -108 to -86; if none matches, -86 remains.
        for (int b378 = -108; b378 < -85; ++b378) {
            r[378] = (byte) b378;
            if (sha1_32(r) == 57093180) {
                break;
            }
        }
        for (int b379 = -64; b379 < -49; ++b379) {
            r[379] = (byte) b379;
            if (sha1_32(r) == -1298070100) {
                break;
            }
        }
        // r[380] tries 8 values, -95 to -88; if none matches, -88 remains.
        for (int b380 = -95; b380 < -87; ++b380) {
            r[380] = (byte) b380;
            if (sha1_32(r) == -1792622528) {
                break;
            }
        }
        for (int b381 = 69; b381 < 82; ++b381) {
            r[381] = (byte) b381;
            if (sha1_32(r) == 1979615671) {
                break;
            }
        }
        // r[382] tries 8 values, -18 to -11; if none matches, -11 remains.
        for (int b382 = -18; b382 < -10; ++b382) {
            r[382] = (byte) b382;
            if (sha1_32(r) == -306745097) {
                break;
            }
        }
        for (int b383 = 34; b383 < 47; ++b383) {
            r[383] = (byte) b383;
            if (sha1_32(r) == -2063779701) {
                break;
            }
        }
        // r[384] tries 20 values, 59 to 78; if none matches, 78 remains.
        for (int b384 = 59; b384 < 79; ++b384) {
            r[384] = (byte) b384;
            if (sha1_32(r) == -885592394) {
                break;
            }
        }
        for (int b385 = -119; b385 < -96; ++b385) {
            r[385] = (byte) b385;
            if (sha1_32(r) == -1276597253) {
                break;
            }
        }
        // r[386] tries 3 values, 36 to 38; if none matches, 38 remains.
        for (int b386 = 36; b386 < 39; ++b386) {
            r[386] = (byte) b386;
            if (sha1_32(r) == -1680614990) {
                break;
            }
        }
        for (int b387 = -53; b387 < -26; ++b387) {
            r[387] = (byte) b387;
            if (sha1_32(r) == 1759994834) {
                break;
            }
        }
        // r[388] tries 12 values, 108 to 119; if none matches, 119 remains.
        for (int b388 = 108; b388 < 120; ++b388) {
            r[388] = (byte) b388;
            if (sha1_32(r) == 441621036) {
                break;
            }
        }
        for (int b389 = -35; b389 < -21; ++b389) {
            r[389] = (byte) b389;
            if (sha1_32(r) == -556027965) {
                break;
            }
        }
        // r[390] tries 18 values, 48 to 65; if none matches, 65 remains.
        for (int b390 = 48; b390 < 66; ++b390) {
            r[390] = (byte) b390;
            if (sha1_32(r) == 656040993) {
                break;
            }
        }
        for (int b391 = -97; b391 < -90; ++b391) {
            r[391] = (byte) b391;
            if (sha1_32(r) == 447774797) {
                break;
            }
        }
        // r[392] tries 3 values, -12 to -10; if none matches, -10 remains.
        for (int b392 = -12; b392 < -9; ++b392) {
            r[392] = (byte) b392;
            if (sha1_32(r) == -1068422399) {
                break;
            }
        }
        for (int b393 = -105; b393 < -90; ++b393) {
            r[393] = (byte) b393;
            if (sha1_32(r) == 1950319189) {
                break;
            }
        }
        // r[394] tries 13 values, 51 to 63; if none matches, 63 remains.
        for (int b394 = 51; b394 < 64; ++b394) {
            r[394] = (byte) b394;
            if (sha1_32(r) == 1543763840) {
                break;
            }
        }
        for (int b395 = -53; b395 < -31; ++b395) {
            r[395] = (byte) b395;
            if (sha1_32(r) == 1663396596) {
                break;
            }
        }
        // r[396] tries 18 values, -87 to -70; if none matches, -70 remains.
        for (int b396 = -87; b396 < -69; ++b396) {
            r[396] = (byte) b396;
            if (sha1_32(r) == -1071651235) {
                break;
            }
        }
        for (int b397 = 116; b397 < 127; ++b397) {
            r[397] = (byte) b397;
            if (sha1_32(r) == -817793113) {
                break;
            }
        }
        // r[398] tries 20 values, 22 to 41; if none matches, 41 remains.
        for (int b398 = 22; b398 < 42; ++b398) {
            r[398] = (byte) b398;
            if (sha1_32(r) == -920267243) {
                break;
            }
        }
        for (int b399 = -92; b399 < -76; ++b399) {
            r[399] = (byte) b399;
            if (sha1_32(r) == 1331177943) {
                break;
            }
        }
        // r[400] tries 23 values, -102 to -80. Bytes 401 to 1125 are still zero here.
        for (int b400 = -102; b400 < -79; ++b400) {
            r[400] = (byte) b400;
            if (sha1_32(r) == -1313645236) {
                break;
            }
        }
        for (int b401 = -21; b401 < -10; ++b401) {
            r[401] = (byte) b401;
            if (sha1_32(r) == -555199217) {
                break;
            }
        }
        // r[402] tries 13 values, -100 to -88; if none matches, -88 remains.
        for (int b402 = -100; b402 < -87; ++b402) {
            r[402] = (byte) b402;
            if (sha1_32(r) == 1906592922) {
                break;
            }
        }
        for (int b403 = -73; b403 < -50; ++b403) {
            r[403] = (byte) b403;
            if (sha1_32(r) == -985167250) {
                break;
            }
        }
        // r[404] tries 20 values, 58 to 77; if none matches, 77 remains.
        for (int b404 = 58; b404 < 78; ++b404) {
            r[404] = (byte) b404;
            if (sha1_32(r) == 950529224) {
                break;
            }
        }
        for (int b405 = -125; b405 < -105; ++b405) {
            r[405] = (byte) b405;
            if (sha1_32(r) == 1014496085) {
                break;
            }
        }
        // r[406] tries 15 values, 62 to 76; if none matches, 76 remains.
        for (int b406 = 62; b406 < 77; ++b406) {
            r[406] = (byte) b406;
            if (sha1_32(r) == 1058439368) {
                break;
            }
        }
        for (int b407 = -94; b407 < -81; ++b407) {
            r[407] = (byte) b407;
            if (sha1_32(r) == 2057532393) {
                break;
            }
        }
        // r[408] tries 16 values, -6 to 9; if none matches, 9 remains.
        for (int b408 = -6; b408 < 10; ++b408) {
            r[408] = (byte) b408;
            if (sha1_32(r) == 1594260665) {
                break;
            }
        }
        // r[409] tries 5 values from -128 up to -124; if none matches, -124 remains.
        for (int b409 = -128; b409 < -123; ++b409) {
            r[409] = (byte) b409;
            if (sha1_32(r) == -245623240) {
                break;
            }
        }
        // r[410] tries 10 values, -48 to -39; if none matches, -39 remains.
        for (int b410 = -48; b410 < -38; ++b410) {
            r[410] = (byte) b410;
            if (sha1_32(r) == -1064585586) {
                break;
            }
        }
        for (int b411 = -11; b411 < 7; ++b411) {
            r[411] = (byte) b411;
            // The next loop, for r[412], compares against this same constant.
            if (sha1_32(r) == 74595599) {
                break;
            }
        }
        // The target repeats the one for r[411]. If that loop matched, then candidate 0 gives the
        // matched buffer back, so the search ends at 0 at the latest, within -5 to 0.
        for (int b412 = -5; b412 < 8; ++b412) {
            r[412] = (byte) b412;
            if (sha1_32(r) == 74595599) {
                break;
            }
        }
        for (int b413 = -94; b413 < -71; ++b413) {
            r[413] = (byte) b413;
            if (sha1_32(r) == -1416263688) {
                break;
            }
        }
        // r[414] tries 6 values, -108 to -103; if none matches, -103 remains.
        for (int b414 = -108; b414 < -102; ++b414) {
            r[414] = (byte) b414;
            if (sha1_32(r) == -1333161347) {
                break;
            }
        }
        for (int b415 = 27; b415 < 47; ++b415) {
            r[415] = (byte) b415;
            if (sha1_32(r) == 914551642) {
                break;
            }
        }
        // r[416] tries 23 values, -2 to 20; if none matches, 20 remains.
        for (int b416 = -2; b416 < 21; ++b416) {
            r[416] = (byte) b416;
            if (sha1_32(r) == 1070778128) {
                break;
            }
        }
        for (int b417 = 64; b417 < 81; ++b417) {
            r[417] = (byte) b417;
            if (sha1_32(r) == -404055781) {
                break;
            }
        }
        // r[418] tries 20 values, 52 to 71; if none matches, 71 remains.
        for (int b418 = 52; b418 < 72; ++b418) {
            r[418] = (byte) b418;
            if (sha1_32(r) == -1023976874) {
                break;
            }
        }
        for (int b419 = 85; b419 < 103; ++b419) {
            r[419] = (byte) b419;
            if (sha1_32(r) == -1993049299) {
                break;
            }
        }
        // r[420] tries 28 values, 13 to 40; if none matches, 40 remains.
        for (int b420 = 13; b420 < 41; ++b420) {
            r[420] = (byte) b420;
            if (sha1_32(r) == 416360676) {
                break;
            }
        }
        for (int b421 = -20; b421 < -3; ++b421) {
            r[421] = (byte) b421;
            if (sha1_32(r) == 613918442) {
                break;
            }
        }
        // r[422] tries 24 values, -115 to -92; if none matches, -92 remains.
        for (int b422 = -115; b422 < -91; ++b422) {
            r[422] = (byte) b422;
            if (sha1_32(r) == 1419060846) {
                break;
            }
        }
        for (int b423 = -74; b423 < -52; ++b423) {
            r[423] = (byte) b423;
            if (sha1_32(r) == 1747243909) {
                break;
            }
        }
        // r[424] tries 14 values, -124 to -111; if none matches, -111 remains.
        for (int b424 = -124; b424 < -110; ++b424) {
            r[424] = (byte) b424;
            if (sha1_32(r) == 1374663124) {
                break;
            }
        }
        for (int b425 = -122; b425 < -103; ++b425) {
            r[425] = (byte) b425;
            if (sha1_32(r) == 389425184) {
                break;
            }
        }
        // r[426] tries 10 values, 118 to 127; if none matches, 127 remains.
        for (int b426 = 118; b426 < 128; ++b426) {
            r[426] = (byte) b426;
            if (sha1_32(r) == 1740124051) {
                break;
            }
        }
        for (int b427 = -109; b427 < -79; ++b427) {
            r[427] = (byte) b427;
            if (sha1_32(r) == 757397296) {
                break;
            }
        }
        // r[428] tries 8 values, 91 to 98; if none matches, 98 remains.
        for (int b428 = 91; b428 < 99; ++b428) {
            r[428] = (byte) b428;
            if (sha1_32(r) == 1634422634) {
                break;
            }
        }
        for (int b429 = 23; b429 < 42; ++b429) {
            r[429] = (byte) b429;
            if (sha1_32(r) == 346541117) {
                break;
            }
        }
        // r[430] tries 24 values, 46 to 69; if none matches, 69 remains.
        for (int b430 = 46; b430 < 70; ++b430) {
            r[430] = (byte) b430;
            if (sha1_32(r) == 2020131804) {
                break;
            }
        }
        for (int b431 = -85; b431 < -65; ++b431) {
            r[431] = (byte) b431;
            if (sha1_32(r) == -752494582) {
                break;
            }
        }
        // r[432] tries 12 values, -5 to 6; if none matches, 6 remains.
        for (int b432 = -5; b432 < 7; ++b432) {
            r[432] = (byte) b432;
            if (sha1_32(r) == -228848067) {
                break;
            }
        }
        for (int b433 = -24; b433 < -9; ++b433) {
            r[433] = (byte) b433;
            if (sha1_32(r) == 656390070) {
                break;
            }
        }
        // r[434] tries 27 values, -43 to -17; if none matches, -17 remains.
        for (int b434 = -43; b434 < -16; ++b434) {
            r[434] = (byte) b434;
            if (sha1_32(r) == -1604640169) {
                break;
            }
        }
        for (int b435 = -42; b435 < -25; ++b435) {
            r[435] = (byte) b435;
            if (sha1_32(r) == 129809395) {
                break;
            }
        }
        // r[436] tries 6 values, 6 to 11; if none matches, 11 remains.
        for (int b436 = 6; b436 < 12; ++b436) {
            r[436] = (byte) b436;
            if (sha1_32(r) == -1659328076) {
                break;
            }
        }
        for (int b437 = 113; b437 < 128; ++b437) {
            r[437] = (byte) b437;
            if (sha1_32(r) == 1115907529) {
                break;
            }
        }
        // r[438] tries 23 values, -60 to -38; if none matches, -38 remains.
        for (int b438 = -60; b438 < -37; ++b438) {
            r[438] = (byte) b438;
            if (sha1_32(r) == -156611845) {
                break;
            }
        }
        for (int b439 = -11; b439 < 4; ++b439) {
            r[439] = (byte) b439;
            if (sha1_32(r) == 1222306338) {
                break;
            }
        }
        // r[440] tries 17 values, 63 to 79; if none matches, 79 remains.
        for (int b440 = 63; b440 < 80; ++b440) {
            r[440] = (byte) b440;
            if (sha1_32(r) == -931544256) {
                break;
            }
        }
        for (int b441 = -97; b441 < -74; ++b441) {
            r[441] = (byte) b441;
            if (sha1_32(r) == 673203408) {
                break;
            }
        }
        // r[442] tries 9 values, -10 to -2; if none matches, -2 remains.
        for (int b442 = -10; b442 < -1; ++b442) {
            r[442] = (byte) b442;
            if (sha1_32(r) == 1854506276) {
                break;
            }
        }
        for (int b443 = -24; b443 < -19; ++b443) {
            r[443] = (byte) b443;
            if (sha1_32(r) == 1744174722) {
                break;
            }
        }
        // r[444] tries 27 values, 63 to 89; if none matches, 89 remains.
        for (int b444 = 63; b444 < 90; ++b444) {
            r[444] = (byte) b444;
            if (sha1_32(r) == -1452437069) {
                break;
            }
        }
        for (int b445 = -120; b445 < -91; ++b445) {
            r[445] = (byte) b445;
            if (sha1_32(r) == -207382565) {
                break;
            }
        }
        // r[446] tries 10 values, -79 to -70; if none matches, -70 remains.
        for (int b446 = -79; b446 < -69; ++b446) {
            r[446] = (byte) b446;
            if (sha1_32(r) == -1023037895) {
                break;
            }
        }
        for (int b447 = -60; b447 < -39; ++b447) {
            r[447] = (byte) b447;
            if (sha1_32(r) == -1389263769) {
                break;
            }
        }
        // r[448] tries 20 values, -3 to 16; if none matches, 16 remains.
        for (int b448 = -3; b448 < 17; ++b448) {
            r[448] = (byte) b448;
            if (sha1_32(r) == -1313600314) {
                break;
            }
        }
        for (int b449 = 10; b449 < 26; ++b449) {
            r[449] = (byte) b449;
            if (sha1_32(r) == 314647669) {
                break;
            }
        }
        // r[450] tries 22 values, 83 to 104; if none matches, 104 remains.
        for (int b450 = 83; b450 < 105; ++b450) {
            r[450] = (byte) b450;
            if (sha1_32(r) == -1263025171) {
                break;
            }
        }
        for (int b451 = -87; b451 < -77; ++b451) {
            r[451] = (byte) b451;
            if (sha1_32(r) == -602833766) {
                break;
            }
        }
        // r[452] tries 15 values, 103 to 117; if none matches, 117 remains.
        for (int b452 = 103; b452 < 118; ++b452) {
            r[452] = (byte) b452;
            if (sha1_32(r) == -1006431228) {
                break;
            }
        }
        for (int b453 = 48; b453 < 66; ++b453) {
            r[453] = (byte) b453;
            if (sha1_32(r) == -1308706241) {
                break;
            }
        }
        // r[454] tries 12 values, 80 to 91; if none matches, 91 remains.
        for (int b454 = 80; b454 < 92; ++b454) {
            r[454] = (byte) b454;
            if (sha1_32(r) == -39722497) {
                break;
            }
        }
        for (int b455 = -127; b455 < -100; ++b455) {
            r[455] = (byte) b455;
            if (sha1_32(r) == 1829609786) {
                break;
            }
        }
        // r[456] tries 26 values, 77 to 102; if none matches, 102 remains.
        for (int b456 = 77; b456 < 103; ++b456) {
            r[456] = (byte) b456;
            if (sha1_32(r) == 1749828667) {
                break;
            }
        }
        for (int b457 = -97; b457 < -76; ++b457) {
            r[457] = (byte) b457;
            if (sha1_32(r) == -1475661030) {
                break;
            }
        }
        // r[458] tries 21 values, 107 to 127; if none matches, 127 remains.
        for (int b458 = 107; b458 < 128; ++b458) {
            r[458] = (byte) b458;
            if (sha1_32(r) == 1930232566) {
                break;
            }
        }
        for (int b459 = -56; b459 < -31; ++b459) {
            r[459] = (byte) b459;
            if (sha1_32(r) == -1787906126) {
                break;
            }
        }
        // r[460] tries 14 values, -48 to -35; if none matches, -35 remains.
        for (int b460 = -48; b460 < -34; ++b460) {
            r[460] = (byte) b460;
            if (sha1_32(r) == 1159542512) {
                break;
            }
        }
        for (int b461 = -47; b461 < -29; ++b461) {
            r[461] = (byte) b461;
            if (sha1_32(r) == 1181264782) {
                break;
            }
        }
        // r[462] tries 14 values, -49 to -36; if none matches, -36 remains.
        for (int b462 = -49; b462 < -35; ++b462) {
            r[462] = (byte) b462;
            if (sha1_32(r) == -1211371681) {
                break;
            }
        }
        for (int b463 = -61; b463 < -50; ++b463) {
            r[463] = (byte) b463;
            if (sha1_32(r) == 1982667911) {
                break;
            }
        }
        // r[464] tries 17 values, 65 to 81; if none matches, 81 remains.
        for (int b464 = 65; b464 < 82; ++b464) {
            r[464] = (byte) b464;
            if (sha1_32(r) == -163612563) {
                break;
            }
        }
        for (int b465 = 106; b465 < 121; ++b465) {
            r[465] = (byte) b465;
            if (sha1_32(r) == -1662027523) {
                break;
            }
        }
        // r[466] tries 8 values, 38 to 45; if none matches, 45 remains.
        for (int b466 = 38; b466 < 46; ++b466) {
            r[466] = (byte) b466;
            if (sha1_32(r) == -1233355025) {
                break;
            }
        }
        for (int b467 = 17; b467 < 30; ++b467) {
            r[467] = (byte) b467;
            if (sha1_32(r) == 424518627) {
                break;
            }
        }
        // r[468] tries 15 values, -120 to -106; if none matches, -106 remains.
        for (int b468 = -120; b468 < -105; ++b468) {
            r[468] = (byte) b468;
            if (sha1_32(r) == -631896649) {
                break;
            }
        }
        for (int b469 = 57; b469 < 72; ++b469) {
            r[469] = (byte) b469;
            if (sha1_32(r) == -689072078) {
                break;
            }
        }
        // r[470] tries 16 values, -89 to -74; if none matches, -74 remains.
        for (int b470 = -89; b470 < -73; ++b470) {
            r[470] = (byte) b470;
            if (sha1_32(r) == 2062689909) {
                break;
            }
        }
        for (int b471 = -9; b471 < 5; ++b471) {
            r[471] = (byte) b471;
            if (sha1_32(r) == -568667372) {
                break;
            }
        }
        // r[472] tries 26 values, 19 to 44; if none matches, 44 remains.
        for (int b472 = 19; b472 < 45; ++b472) {
            r[472] = (byte) b472;
            if (sha1_32(r) == -840064935) {
                break;
            }
        }
        for (int b473 = -128; b473 < -119; ++b473) {
            r[473] = (byte) b473;
            if (sha1_32(r) == 2105011918) {
                break;
            }
        }
        // r[474] tries 29 values, -36 to -8; if none matches, -8 remains.
        for (int b474 = -36; b474 < -7; ++b474) {
            r[474] = (byte) b474;
            if (sha1_32(r) == 1837192858) {
                break;
            }
        }
        for (int b475 = -59; b475 < -52; ++b475) {
            r[475] = (byte) b475;
            if (sha1_32(r) == 164840181) {
                break;
            }
        }
        // r[476] tries 15 values from -128 up to -114; if none matches, -114 remains.
        for (int b476 = -128; b476 < -113; ++b476) {
            r[476] = (byte) b476;
            if (sha1_32(r) == -535006895) {
                break;
            }
        }
        for (int b477 = 95; b477 < 113; ++b477) {
            r[477] = (byte) b477;
            if (sha1_32(r) == 1823298170) {
                break;
            }
        }
        // r[478] tries 6 values, 122 to 127; if none matches, 127 remains.
        for (int b478 = 122; b478 < 128; ++b478) {
            r[478] = (byte) b478;
            if (sha1_32(r) == -546255805) {
                break;
            }
        }
        for (int b479 = 81; b479 < 106; ++b479) {
            r[479] = (byte) b479;
            if (sha1_32(r) == -207095127) {
                break;
            }
        }
        // r[480] tries 12 values, 111 to 122; if none matches, 122 remains.
        for (int b480 = 111; b480 < 123; ++b480) {
            r[480] = (byte) b480;
            if (sha1_32(r) == -1246224472) {
                break;
            }
        }
        for (int b481 = 5; b481 < 12; ++b481) {
            r[481] = (byte) b481;
            if (sha1_32(r) == 1097311096) {
                break;
            }
        }
        // r[482] tries 14 values, 109 to 122; if none matches, 122 remains.
        for (int b482 = 109; b482 < 123; ++b482) {
            r[482] = (byte) b482;
            if (sha1_32(r) == 281806479) {
                break;
            }
        }
        for (int b483 = 72; b483 < 92; ++b483) {
            r[483] = (byte) b483;
            if (sha1_32(r) == 903040351) {
                break;
            }
        }
        // r[484] tries 16 values, -115 to -100; if none matches, -100 remains.
        for (int b484 = -115; b484 < -99; ++b484) {
            r[484] = (byte) b484;
            if (sha1_32(r) == 1133487201) {
                break;
            }
        }
        for (int b485 = 56; b485 < 79; ++b485) {
            r[485] = (byte) b485;
            if (sha1_32(r) == -80261471) {
                break;
            }
        }
        // r[486] tries 13 values, 64 to 76; if none matches, 76 remains.
        for (int b486 = 64; b486 < 77; ++b486) {
            r[486] = (byte) b486;
            if (sha1_32(r) == 1157958341) {
                break;
            }
        }
        for (int b487 = 48; b487 < 65; ++b487) {
            r[487] = (byte) b487;
            if (sha1_32(r) == 1487758231) {
                break;
            }
        }
        // r[488] tries 18 values, 58 to 75; if none matches, 75 remains.
        for (int b488 = 58; b488 < 76; ++b488) {
            r[488] = (byte) b488;
            if (sha1_32(r) == -834291361) {
                break;
            }
        }
        for (int b489 = -54; b489 < -37; ++b489) {
            r[489] = (byte) b489;
            if (sha1_32(r) == -23168808) {
                break;
            }
        }
        // r[490] tries 21 values, -49 to -29; if none matches, -29 remains.
        for (int b490 = -49; b490 < -28; ++b490) {
            r[490] = (byte) b490;
            if (sha1_32(r) == -1507158901) {
                break;
            }
        }
        for (int b491 = 89; b491 < 108; ++b491) {
            r[491] = (byte) b491;
            if (sha1_32(r) == 152253892) {
                break;
            }
        }
        // r[492] tries 6 values, -41 to -36; if none matches, -36 remains.
        for (int b492 = -41; b492 < -35; ++b492) {
            r[492] = (byte) b492;
            if (sha1_32(r) == -2027705456) {
                break;
            }
        }
        for (int b493 = 19; b493 < 35; ++b493) {
            r[493] = (byte) b493;
            if (sha1_32(r) == 1059196387) {
                break;
            }
        }
        // r[494] tries 23 values, -1 to 21; if none matches, 21 remains.
        for (int b494 = -1; b494 < 22; ++b494) {
            r[494] = (byte) b494;
            if (sha1_32(r) == 1239413223) {
                break;
            }
        }
        for (int b495 = -128; b495 < -116; ++b495) {
            r[495] = (byte) b495;
            // The next loop, for r[496], reuses this constant as its target.
            if (sha1_32(r) == -1918963371) {
                break;
            }
        }
        // The same target as r[495]. After a match there, candidate 0 rebuilds that buffer, so
        // this search stops by 0 at the latest, within -13 to 0.
        for (int b496 = -13; b496 < 3; ++b496) {
            r[496] = (byte) b496;
            if (sha1_32(r) == -1918963371) {
                break;
            }
        }
        for (int b497 = -108; b497 < -95; ++b497) {
            r[497] = (byte) b497;
            if (sha1_32(r) == -522709315) {
                break;
            }
        }
        // r[498] tries 20 values, -88 to -69; if none matches, -69 remains.
        for (int b498 = -88; b498 < -68; ++b498) {
            r[498] = (byte) b498;
            if (sha1_32(r) == -1905085828) {
                break;
            }
        }
        for (int b499 = 26; b499 < 49; ++b499) {
            r[499] = (byte) b499;
            if (sha1_32(r) == 647639673) {
                break;
            }
        }
        // r[500] tries 26 values, 1 to 26. Bytes 501 to 1125 are still zero in each digest here.
        for (int b500 = 1; b500 < 27; ++b500) {
            r[500] = (byte) b500;
            if (sha1_32(r) == -781917120) {
                break;
            }
        }
        for (int b501 = 54; b501 < 83; ++b501) {
            r[501] = (byte) b501;
            if (sha1_32(r) == -1500892298) {
                break;
            }
        }
        // r[502] tries 6 values, 68 to 73; if none matches, 73 remains.
        for (int b502 = 68; b502 < 74; ++b502) {
            r[502] = (byte) b502;
            if (sha1_32(r) == 1842662759) {
                break;
            }
        }
        for (int b503 = 58; b503 < 74; ++b503) {
            r[503] = (byte) b503;
            if (sha1_32(r) == 46835105) {
                break;
            }
        }
        // r[504] tries 14 values, 5 to 18; if none matches, 18 remains.
        for (int b504 = 5; b504 < 19; ++b504) {
            r[504] = (byte) b504;
            if (sha1_32(r) == -1236153703) {
                break;
            }
        }
        for (int b505 = -45; b505 < -29; ++b505) {
            r[505] = (byte) b505;
            if (sha1_32(r) == 1206392354) {
                break;
            }
        }
        // r[506] tries 4 values, -107 to -104; if none matches, -104 remains.
        for (int b506 = -107; b506 < -103; ++b506) {
            r[506] = (byte) b506;
            if (sha1_32(r) == 1703706363) {
                break;
            }
        }
        for (int b507 = 73; b507 < 97; ++b507) {
            r[507] = (byte) b507;
            if (sha1_32(r) == 1595816515) {
                break;
            }
        }
        // r[508] tries 25 values, 21 to 45; if none matches, 45 remains.
        for (int b508 = 21; b508 < 46; ++b508) {
            r[508] = (byte) b508;
            if (sha1_32(r) == -1997514235) {
                break;
            }
        }
        for (int b509 = -102; b509 < -80; ++b509) {
            r[509] = (byte) b509;
            if (sha1_32(r) == -640560867) {
                break;
            }
        }
        // r[510] tries 9 values from -128 up to -120; if none matches, -120 remains.
        for (int b510 = -128; b510 < -119; ++b510) {
            r[510] = (byte) b510;
            if (sha1_32(r) == -473213986) {
                break;
            }
        }
        for (int b511 = -81; b511 < -73; ++b511) {
            r[511] = (byte) b511;
            if (sha1_32(r) == -1161951003) {
                break;
            }
        }
        // r[512] tries 27 values, -91 to -65; if none matches, -65 remains.
        for (int b512 = -91; b512 < -64; ++b512) {
            r[512] = (byte) b512;
            if (sha1_32(r) == 1128001817) {
                break;
            }
        }
        for (int b513 = 36; b513 < 49; ++b513) {
            r[513] = (byte) b513;
            if (sha1_32(r) == 154331053) {
                break;
            }
        }
        // r[514] tries 10 values, -44 to -35; if none matches, -35 remains.
        for (int b514 = -44; b514 < -34; ++b514) {
            r[514] = (byte) b514;
            if (sha1_32(r) == 1057921523) {
                break;
            }
        }
        for (int b515 = 61; b515 < 69; ++b515) {
            r[515] = (byte) b515;
            if (sha1_32(r) == -1071331778) {
                break;
            }
        }
        // r[516] tries 15 values, 14 to 28; if none matches, 28 remains.
        for (int b516 = 14; b516 < 29; ++b516) {
            r[516] = (byte) b516;
            if (sha1_32(r) == 1424018091) {
                break;
            }
        }
        for (int b517 = 41; b517 < 53; ++b517) {
            r[517] = (byte) b517;
            if (sha1_32(r) == -472594145) {
                break;
            }
        }
        // r[518] tries 22 values, 77 to 98; if none matches, 98 remains.
        for (int b518 = 77; b518 < 99; ++b518) {
            r[518] = (byte) b518;
            if (sha1_32(r) == 1250160715) {
                break;
            }
        }
        for (int b519 = 113; b519 < 128; ++b519) {
            r[519] = (byte) b519;
            if (sha1_32(r) == -1801128585) {
                break;
            }
        }
        // r[520] tries 26 values, 7 to 32; if none matches, 32 remains.
        for (int b520 = 7; b520 < 33; ++b520) {
            r[520] = (byte) b520;
            if (sha1_32(r) == 249105598) {
                break;
            }
        }
        for (int b521 = 118; b521 < 128; ++b521) {
            r[521] = (byte) b521;
            if (sha1_32(r) == 1756042342) {
                break;
            }
        }
        // r[522] tries 13 values, -68 to -56; if none matches, -56 remains.
        for (int b522 = -68; b522 < -55; ++b522) {
            r[522] = (byte) b522;
            if (sha1_32(r) == 548334008) {
                break;
            }
        }
        for (int b523 = -28; b523 < -16; ++b523) {
            r[523] = (byte) b523;
            if (sha1_32(r) == -2047349471) {
                break;
            }
        }
        // r[524] tries 16 values, -123 to -108; if none matches, -108 remains.
        for (int b524 = -123; b524 < -107; ++b524) {
            r[524] = (byte) b524;
            if (sha1_32(r) == 550149350) {
                break;
            }
        }
        for (int b525 = 39; b525 < 48; ++b525) {
            r[525] = (byte) b525;
            if (sha1_32(r) == 92411964) {
                break;
            }
        }
        // r[526] tries 26 values, -58 to -33; if none matches, -33 remains.
        for (int b526 = -58; b526 < -32; ++b526) {
            r[526] = (byte) b526;
            if (sha1_32(r) == -258179231) {
                break;
            }
        }
        for (int b527 = -108; b527 < -79; ++b527) {
            r[527] = (byte) b527;
            if (sha1_32(r) == 1928573996) {
                break;
            }
        }
        // r[528] tries 4 values, 124 to 127; if none matches, 127 remains.
        for (int b528 = 124; b528 < 128; ++b528) {
            r[528] = (byte) b528;
            if (sha1_32(r) == -1755100236) {
                break;
            }
        }
        for (int b529 = -122; b529 < -106; ++b529) {
            r[529] = (byte) b529;
            if (sha1_32(r) == 854791) {
                break;
            }
        }
        // r[530] tries 28 values, -94 to -67; if none matches, -67 remains.
        for (int b530 = -94; b530 < -66; ++b530) {
            r[530] = (byte) b530;
            if (sha1_32(r) == -1094872897) {
                break;
            }
        }
        for (int b531 = -31; b531 < -20; ++b531) {
            r[531] = (byte) b531;
            if (sha1_32(r) == 1330723756) {
                break;
            }
        }
        // r[532] tries 13 values, 36 to 48; if none matches, 48 remains.
        for (int b532 = 36; b532 < 49; ++b532) {
            r[532] = (byte) b532;
            if (sha1_32(r) == 1216489818) {
                break;
            }
        }
        for (int b533 = -81; b533 < -66; ++b533) {
            r[533] = (byte) b533;
            if (sha1_32(r) == 214353017) {
                break;
            }
        }
        // r[534] tries 9 values, 118 to 126; if none matches, 126 remains.
        for (int b534 = 118; b534 < 127; ++b534) {
            r[534] = (byte) b534;
            if (sha1_32(r) == 944825913) {
                break;
            }
        }
        for (int b535 = -50; b535 < -38; ++b535) {
            r[535] = (byte) b535;
            if (sha1_32(r) == 1983893335) {
                break;
            }
        }
        // r[536] tries 16 values, 60 to 75; if none matches, 75 remains.
        for (int b536 = 60; b536 < 76; ++b536) {
            r[536] = (byte) b536;
            if (sha1_32(r) == -830341536) {
                break;
            }
        }
        for (int b537 = 2; b537 < 11; ++b537) {
            r[537] = (byte) b537;
            if (sha1_32(r) == -1999260343) {
                break;
            }
        }
        // r[538] tries 9 values, -98 to -90; if none matches, -90 remains.
        for (int b538 = -98; b538 < -89; ++b538) {
            r[538] = (byte) b538;
            if (sha1_32(r) == -1626399549) {
                break;
            }
        }
        for (int b539 = 67; b539 < 81; ++b539) {
            r[539] = (byte) b539;
            if (sha1_32(r) == 1796103492) {
                break;
            }
        }
        // r[540] tries 13 values, 101 to 113; if none matches, 113 remains.
        for (int b540 = 101; b540 < 114; ++b540) {
            r[540] = (byte) b540;
            if (sha1_32(r) == 1727715650) {
                break;
            }
        }
        for (int b541 = 80; b541 < 89; ++b541) {
            r[541] = (byte) b541;
            if (sha1_32(r) == 1680635119) {
                break;
            }
        }
        // r[542] tries 19 values, 66 to 84; if none matches, 84 remains.
        for (int b542 = 66; b542 < 85; ++b542) {
            r[542] = (byte) b542;
            if (sha1_32(r) == 580613373) {
                break;
            }
        }
        for (int b543 = -9; b543 < 7; ++b543) {
            r[543] = (byte) b543;
            if (sha1_32(r) == -256203980) {
                break;
            }
        }
        // r[544] tries 13 values, 38 to 50; if none matches, 50 remains.
        for (int b544 = 38; b544 < 51; ++b544) {
            r[544] = (byte) b544;
            if (sha1_32(r) == -863197032) {
                break;
            }
        }
        // r[545] tries 25 values, 0 to 24. It begins with 0, the value the byte already holds.
        for (int b545 = 0; b545 < 25; ++b545) {
            r[545] = (byte) b545;
            if (sha1_32(r) == 758077904) {
                break;
            }
        }
        // r[546] tries 12 values, 80 to 91; if none matches, 91 remains.
        for (int b546 = 80; b546 < 92; ++b546) {
            r[546] = (byte) b546;
            if (sha1_32(r) == -1269367310) {
                break;
            }
        }
        for (int b547 = -1; b547 < 24; ++b547) {
            r[547] = (byte) b547;
            if (sha1_32(r) == -1669934551) {
                break;
            }
        }
        // r[548] tries 15 values, -76 to -62; if none matches, -62 remains.
        for (int b548 = -76; b548 < -61; ++b548) {
            r[548] = (byte) b548;
            if (sha1_32(r) == -1127368967) {
                break;
            }
        }
        for (int b549 = 58; b549 < 74; ++b549) {
            r[549] = (byte) b549;
            if (sha1_32(r) == 1883579492) {
                break;
            }
        }
        // r[550] tries 11 values, 16 to 26; if none matches, 26 remains.
        for (int b550 = 16; b550 < 27; ++b550) {
            r[550] = (byte) b550;
            if (sha1_32(r) == 2034901739) {
                break;
            }
        }
        for (int b551 = 103; b551 < 128; ++b551) {
            r[551] = (byte) b551;
            if (sha1_32(r) == 2049263188) {
                break;
            }
        }
        // r[552] tries 11 values, -98 to -88; if none matches, -88 remains.
        for (int b552 = -98; b552 < -87; ++b552) {
            r[552] = (byte) b552;
            if (sha1_32(r) == -550820035) {
                break;
            }
        }
        // r[553] tries 3 values, 22 to 24; if none matches, 24 remains.
        for (int b553 = 22; b553 < 25; ++b553) {
            r[553] = (byte) b553;
            if (sha1_32(r) == 1377002602) {
                break;
            }
        }
        // r[554] tries 13 values, -39 to -27; if none matches, -27 remains.
        for (int b554 = -39; b554 < -26; ++b554) {
            r[554] = (byte) b554;
            if (sha1_32(r) == -1185599510) {
                break;
            }
        }
        for (int b555 = 71; b555 < 89; ++b555) {
            r[555] = (byte) b555;
            if (sha1_32(r) == -2041027951) {
                break;
            }
        }
        // r[556] tries 6 values, -14 to -9; if none matches, -9 remains.
        for (int b556 = -14; b556 < -8; ++b556) {
            r[556] = (byte) b556;
            if (sha1_32(r) == -2065775749) {
                break;
            }
        }
        for (int b557 = 25; b557 < 33; ++b557) {
            r[557] = (byte) b557;
            if (sha1_32(r) == -847977858) {
                break;
            }
        }
        // r[558] tries 18 values, 102 to 119; if none matches, 119 remains.
        for (int b558 = 102; b558 < 120; ++b558) {
            r[558] = (byte) b558;
            if (sha1_32(r) == 396735833) {
                break;
            }
        }
        for (int b559 = -34; b559 < -5; ++b559) {
            r[559] = (byte) b559;
            if (sha1_32(r) == 518538821) {
                break;
            }
        }
        // r[560] tries 15 values, -88 to -74; if none matches, -74 remains.
        for (int b560 = -88; b560 < -73; ++b560) {
            r[560] = (byte) b560;
            if (sha1_32(r) == 320391273) {
                break;
            }
        }
        for (int b561 = 82; b561 < 97; ++b561) {
            r[561] = (byte) b561;
            if (sha1_32(r) == -1554543888) {
                break;
            }
        }
        // r[562] tries 11 values, 106 to 116; if none matches, 116 remains.
        for (int b562 = 106; b562 < 117; ++b562) {
            r[562] = (byte) b562;
            if (sha1_32(r) == 1964732312) {
                break;
            }
        }
        for (int b563 = 32; b563 < 54; ++b563) {
            r[563] = (byte) b563;
            if (sha1_32(r) == 643167454) {
                break;
            }
        }
        // r[564] tries 24 values, 64 to 87; if none matches, 87 remains.
        for (int b564 = 64; b564 < 88; ++b564) {
            r[564] = (byte) b564;
            if (sha1_32(r) == 1497536463) {
                break;
            }
        }
        for (int b565 = 16; b565 < 23; ++b565) {
            r[565] = (byte) b565;
            if (sha1_32(r) == -2103481083) {
                break;
            }
        }
        // r[566] tries 17 values, 46 to 62; if none matches, 62 remains.
        for (int b566 = 46; b566 < 63; ++b566) {
            r[566] = (byte) b566;
            if (sha1_32(r) == -1640114180) {
                break;
            }
        }
        for (int b567 = 94; b567 < 117; ++b567) {
            r[567] = (byte) b567;
            if (sha1_32(r) == -1030817184) {
                break;
            }
        }
        // r[568] tries 16 values, 3 to 18; if none matches, 18 remains.
        for (int b568 = 3; b568 < 19; ++b568) {
            r[568] = (byte) b568;
            if (sha1_32(r) == -925915209) {
                break;
            }
        }
        for (int b569 = 81; b569 < 92; ++b569) {
            r[569] = (byte) b569;
            if (sha1_32(r) == -235014229) {
                break;
            }
        }
        // r[570] tries 23 values, 12 to 34; if none matches, 34 remains.
        for (int b570 = 12; b570 < 35; ++b570) {
            r[570] = (byte) b570;
            if (sha1_32(r) == -434496786) {
                break;
            }
        }
        for (int b571 = 99; b571 < 109; ++b571) {
            r[571] = (byte) b571;
            if (sha1_32(r) == -1725953766) {
                break;
            }
        }
        // r[572] tries 22 values, -116 to -95; if none matches, -95 remains.
        for (int b572 = -116; b572 < -94; ++b572) {
            r[572] = (byte) b572;
            if (sha1_32(r) == 1561391223) {
                break;
            }
        }
        for (int b573 = -59; b573 < -49; ++b573) {
            r[573] = (byte) b573;
            if (sha1_32(r) == 1659630670) {
                break;
            }
        }
        // r[574] tries 6 values, -81 to -76; if none matches, -76 remains.
        for (int b574 = -81; b574 < -75; ++b574) {
            r[574] = (byte) b574;
            if (sha1_32(r) == -1662811224) {
                break;
            }
        }
        for (int b575 = 11; b575 < 31; ++b575) {
            r[575] = (byte) b575;
            if (sha1_32(r) == 254073854) {
                break;
            }
        }
        // r[576] tries 13 values, -26 to -14; if none matches, -14 remains.
        for (int b576 = -26; b576 < -13; ++b576) {
            r[576] = (byte) b576;
            if (sha1_32(r) == -1673835002) {
                break;
            }
        }
        for (int b577 = -66; b577 < -41; ++b577) {
            r[577] = (byte) b577;
            if (sha1_32(r) == -1961435661) {
                break;
            }
        }
        // r[578] tries 11 values, 73 to 83; if none matches, 83 remains.
        for (int b578 = 73; b578 < 84; ++b578) {
            r[578] = (byte) b578;
            if (sha1_32(r) == -1668329425) {
                break;
            }
        }
        for (int b579 = -99; b579 < -81; ++b579) {
            r[579] = (byte) b579;
            if (sha1_32(r) == -609335373) {
                break;
            }
        }
        // r[580] tries 22 values, 60 to 81; if none matches, 81 remains.
        for (int b580 = 60; b580 < 82; ++b580) {
            r[580] = (byte) b580;
            if (sha1_32(r) == 262327884) {
                break;
            }
        }
        // Only two candidates, 99 and 100; r[581] ends at 100 unless 99 matches.
        for (int b581 = 99; b581 < 101; ++b581) {
            r[581] = (byte) b581;
            if (sha1_32(r) == -2061400892) {
                break;
            }
        }
        // r[582] tries 11 values, 51 to 61; if none matches, 61 remains.
        for (int b582 = 51; b582 < 62; ++b582) {
            r[582] = (byte) b582;
            if (sha1_32(r) == 1835368986) {
                break;
            }
        }
        for (int b583 = 104; b583 < 118; ++b583) {
            r[583] = (byte) b583;
            if (sha1_32(r) == -906380363) {
                break;
            }
        }
        // r[584] tries 20 values, -48 to -29; if none matches, -29 remains.
        for (int b584 = -48; b584 < -28; ++b584) {
            r[584] = (byte) b584;
            if (sha1_32(r) == -307729033) {
                break;
            }
        }
        for (int b585 = 57; b585 < 70; ++b585) {
            r[585] = (byte) b585;
            if (sha1_32(r) == -1754012641) {
                break;
            }
        }
        // r[586] tries 16 values, -105 to -90; if none matches, -90 remains.
        for (int b586 = -105; b586 < -89; ++b586) {
            r[586] = (byte) b586;
            if (sha1_32(r) == -2081768648) {
                break;
            }
        }
        for (int b587 = -65; b587 < -49; ++b587) {
            r[587] = (byte) b587;
            if (sha1_32(r) == -2092691247) {
                break;
            }
        }
        // r[588] tries 10 values, -53 to -44; if none matches, -44 remains.
        for (int b588 = -53; b588 < -43; ++b588) {
            r[588] = (byte) b588;
            if (sha1_32(r) == -1532149521) {
                break;
            }
        }
        for (int b589 = 26; b589 < 46; ++b589) {
            r[589] = (byte) b589;
            if (sha1_32(r) == -525441458) {
                break;
            }
        }
        // r[590] tries 14 values, -83 to -70; if none matches, -70 remains.
        for (int b590 = -83; b590 < -69; ++b590) {
            r[590] = (byte) b590;
            if (sha1_32(r) == -1341369641) {
                break;
            }
        }
        for (int b591 = 58; b591 < 76; ++b591) {
            r[591] = (byte) b591;
            if (sha1_32(r) == 1009334781) {
                break;
            }
        }
        // r[592] tries 15 values, -75 to -61; if none matches, -61 remains.
        for (int b592 = -75; b592 < -60; ++b592) {
            r[592] = (byte) b592;
            if (sha1_32(r) == -1150608499) {
                break;
            }
        }
        for (int b593 = -109; b593 < -93; ++b593) {
            r[593] = (byte) b593;
            if (sha1_32(r) == -1106740872) {
                break;
            }
        }
        // r[594] tries 12 values, 116 to 127; if none matches, 127 remains.
        for (int b594 = 116; b594 < 128; ++b594) {
            r[594] = (byte) b594;
            if (sha1_32(r) == -1118312088) {
                break;
            }
        }
        for (int b595 = -25; b595 < -8; ++b595) {
            r[595] = (byte) b595;
            if (sha1_32(r) == 93183303) {
                break;
            }
        }
        // r[596] tries 9 values, 77 to 85; if none matches, 85 remains.
        for (int b596 = 77; b596 < 86; ++b596) {
            r[596] = (byte) b596;
            if (sha1_32(r) == -2117301019) {
                break;
            }
        }
        for (int b597 = -18; b597 < -8; ++b597) {
            r[597] = (byte) b597;
            if (sha1_32(r) == -606269626) {
                break;
            }
        }
        // r[598] tries 14 values, -52 to -39; if none matches, -39 remains.
        for (int b598 = -52; b598 < -38; ++b598) {
            r[598] = (byte) b598;
            if (sha1_32(r) == -259157705) {
                break;
            }
        }
        for (int b599 = -101; b599 < -84; ++b599) {
            r[599] = (byte) b599;
            if (sha1_32(r) == 1159835245) {
                break;
            }
        }
        // r[600] tries 26 values, -2 to 23. Bytes 601 to 1125 are still zero at this point.
        for (int b600 = -2; b600 < 24; ++b600) {
            r[600] = (byte) b600;
            if (sha1_32(r) == 1897065377) {
                break;
            }
        }
        for (int b601 = -77; b601 < -51; ++b601) {
            r[601] = (byte) b601;
            if (sha1_32(r) == -552182118) {
                break;
            }
        }
        // r[602] tries 28 values, 89 to 116; if none matches, 116 remains.
        for (int b602 = 89; b602 < 117; ++b602) {
            r[602] = (byte) b602;
            if (sha1_32(r) == -1718496922) {
                break;
            }
        }
        for (int b603 = -64; b603 < -54; ++b603) {
            r[603] = (byte) b603;
            if (sha1_32(r) == 292720840) {
                break;
            }
        }
        // r[604] tries 26 values, 98 to 123; if none matches, 123 remains.
        for (int b604 = 98; b604 < 124; ++b604) {
            r[604] = (byte) b604;
            if (sha1_32(r) == -1148667220) {
                break;
            }
        }
        for (int b605 = 11; b605 < 33; ++b605) {
            r[605] = (byte) b605;
            if (sha1_32(r) == 2049962482) {
                break;
            }
        }
        // r[606] tries 14 values, -109 to -96; if none matches, -96 remains.
        for (int b606 = -109; b606 < -95; ++b606) {
            r[606] = (byte) b606;
            if (sha1_32(r) == -423503768) {
                break;
            }
        }
        for (int b607 = 11; b607 < 27; ++b607) {
            r[607] = (byte) b607;
            if (sha1_32(r) == -1187850910) {
                break;
            }
        }
        // r[608] tries 17 values, -36 to -20; if none matches, -20 remains.
        for (int b608 = -36; b608 < -19; ++b608) {
            r[608] = (byte) b608;
            if (sha1_32(r) == -1319043079) {
                break;
            }
        }
        for (int b609 = 44; b609 < 64; ++b609) {
            r[609] = (byte) b609;
            if (sha1_32(r) == -1310783316) {
                break;
            }
        }
        // r[610] tries 20 values, 50 to 69; if none matches, 69 remains.
        for (int b610 = 50; b610 < 70; ++b610) {
            r[610] = (byte) b610;
            if (sha1_32(r) == -151199966) {
                break;
            }
        }
        for (int b611 = 27; b611 < 44; ++b611) {
            r[611] = (byte) b611;
            if (sha1_32(r) == 5967708) {
                break;
            }
        }
        // r[612] tries 20 values, -126 to -107; if none matches, -107 remains.
        for (int b612 = -126; b612 < -106; ++b612) {
            r[612] = (byte) b612;
            if (sha1_32(r) == 143592442) {
                break;
            }
        }
        for (int b613 = -12; b613 < 8; ++b613) {
            r[613] = (byte) b613;
            if (sha1_32(r) == 1417118645) {
                break;
            }
        }
        // r[614] tries 11 values, 79 to 89; if none matches, 89 remains.
        for (int b614 = 79; b614 < 90; ++b614) {
            r[614] = (byte) b614;
            if (sha1_32(r) == 56867892) {
                break;
            }
        }
        for (int b615 = -76; b615 < -55; ++b615) {
            r[615] = (byte) b615;
            if (sha1_32(r) == -977611782) {
                break;
            }
        }
        // r[616] tries 20 values, -83 to -64; if none matches, -64 remains.
        for (int b616 = -83; b616 < -63; ++b616) {
            r[616] = (byte) b616;
            if (sha1_32(r) == -735033660) {
                break;
            }
        }
        for (int b617 = 100; b617 < 115; ++b617) {
            r[617] = (byte) b617;
            if (sha1_32(r) == -2006485085) {
                break;
            }
        }
        // r[618] tries 20 values, 106 to 125; if none matches, 125 remains.
        for (int b618 = 106; b618 < 126; ++b618) {
            r[618] = (byte) b618;
            if (sha1_32(r) == -1596949795) {
                break;
            }
        }
        for (int b619 = 83; b619 < 98; ++b619) {
            r[619] = (byte) b619;
            if (sha1_32(r) == 1272294380) {
                break;
            }
        }
        // r[620] tries 18 values, 22 to 39; if none matches, 39 remains.
        for (int b620 = 22; b620 < 40; ++b620) {
            r[620] = (byte) b620;
            if (sha1_32(r) == 1399666380) {
                break;
            }
        }
        for (int b621 = -101; b621 < -95; ++b621) {
            r[621] = (byte) b621;
            if (sha1_32(r) == -1220147340) {
                break;
            }
        }
        // r[622] tries 7 values, -102 to -96; if none matches, -96 remains.
        for (int b622 = -102; b622 < -95; ++b622) {
            r[622] = (byte) b622;
            if (sha1_32(r) == -501495488) {
                break;
            }
        }
        for (int b623 = 7; b623 < 25; ++b623) {
            r[623] = (byte) b623;
            if (sha1_32(r) == 718771938) {
                break;
            }
        }
        // r[624] tries 14 values, 110 to 123; if none matches, 123 remains.
        for (int b624 = 110; b624 < 124; ++b624) {
            r[624] = (byte) b624;
            if (sha1_32(r) == 632367310) {
                break;
            }
        }
        for (int b625 = -32; b625 < -12; ++b625) {
            r[625] = (byte) b625;
            if (sha1_32(r) == 1958761200) {
                break;
            }
        }
        // r[626] tries 18 values, 90 to 107; if none matches, 107 remains.
        for (int b626 = 90; b626 < 108; ++b626) {
            r[626] = (byte) b626;
            if (sha1_32(r) == 1681455623) {
                break;
            }
        }
        for (int b627 = -65; b627 < -50; ++b627) {
            r[627] = (byte) b627;
            if (sha1_32(r) == -1558439415) {
                break;
            }
        }
        // r[628] tries 7 values, 119 to 125; if none matches, 125 remains.
        for (int b628 = 119; b628 < 126; ++b628) {
            r[628] = (byte) b628;
            if (sha1_32(r) == -723184410) {
                break;
            }
        }
        for (int b629 = -94; b629 < -79; ++b629) {
            r[629] = (byte) b629;
            if (sha1_32(r) == -1723354703) {
                break;
            }
        }
        // r[630] tries 3 values, 107 to 109; if none matches, 109 remains.
        for (int b630 = 107; b630 < 110; ++b630) {
            r[630] = (byte) b630;
            if (sha1_32(r) == -827479499) {
                break;
            }
        }
        for (int b631 = 45; b631 < 58; ++b631) {
            r[631] = (byte) b631;
            if (sha1_32(r) == 1463712000) {
                break;
            }
        }
        // r[632] tries 12 values, 32 to 43; if none matches, 43 remains.
        for (int b632 = 32; b632 < 44; ++b632) {
            r[632] = (byte) b632;
            if (sha1_32(r) == 908021294) {
                break;
            }
        }
        // r[633] tries 31 values, 36 to 66; if none matches, 66 remains.
        for (int b633 = 36; b633 < 67; ++b633) {
            r[633] = (byte) b633;
            if (sha1_32(r) == 566285488) {
                break;
            }
        }
        // r[634] tries 16 values, -88 to -73; if none matches, -73 remains.
        for (int b634 = -88; b634 < -72; ++b634) {
            r[634] = (byte) b634;
            if (sha1_32(r) == -735335216) {
                break;
            }
        }
        for (int b635 = 20; b635 < 36; ++b635) {
            r[635] = (byte) b635;
            if (sha1_32(r) == 2127277228) {
                break;
            }
        }
        // r[636] tries 13 values, -73 to -61; if none matches, -61 remains.
        for (int b636 = -73; b636 < -60; ++b636) {
            r[636] = (byte) b636;
            if (sha1_32(r) == -787921198) {
                break;
            }
        }
        for (int b637 = -122; b637 < -103; ++b637) {
            r[637] = (byte) b637;
            if (sha1_32(r) == -1722580773) {
                break;
            }
        }
        // r[638] tries 13 values, -85 to -73; if none matches, -73 remains.
        for (int b638 = -85; b638 < -72; ++b638) {
            r[638] = (byte) b638;
            if (sha1_32(r) == -857584967) {
                break;
            }
        }
        for (int b639 = 117; b639 < 121; ++b639) {
            r[639] = (byte) b639;
            if (sha1_32(r) == -778188552) {
                break;
            }
        }
        // r[640] tries 19 values, 56 to 74; if none matches, 74 remains.
        for (int b640 = 56; b640 < 75; ++b640) {
            r[640] = (byte) b640;
            if (sha1_32(r) == -200254518) {
                break;
            }
        }
        for (int b641 = -80; b641 < -68; ++b641) {
            r[641] = (byte) b641;
            if (sha1_32(r) == 1522038514) {
                break;
            }
        }
        // r[642] tries 14 values, -75 to -62; if none matches, -62 remains.
        for (int b642 = -75; b642 < -61; ++b642) {
            r[642] = (byte) b642;
            if (sha1_32(r) == 1356985824) {
                break;
            }
        }
        for (int b643 = -128; b643 < -109; ++b643) {
            r[643] = (byte) b643;
            if (sha1_32(r) == 717961493) {
                break;
            }
        }
        // r[644] tries 13 values, 83 to 95; if none matches, 95 remains.
        for (int b644 = 83; b644 < 96; ++b644) {
            r[644] = (byte) b644;
            if (sha1_32(r) == 1356052407) {
                break;
            }
        }
        for (int b645 = 17; b645 < 34; ++b645) {
            r[645] = (byte) b645;
            if (sha1_32(r) == -1929311920) {
                break;
            }
        }
        // r[646] tries 20 values, 8 to 27; if none matches, 27 remains.
        for (int b646 = 8; b646 < 28; ++b646) {
            r[646] = (byte) b646;
            if (sha1_32(r) == 1377899813) {
                break;
            }
        }
        for (int b647 = 115; b647 < 128; ++b647) {
            r[647] = (byte) b647;
            if (sha1_32(r) == -1599825686) {
                break;
            }
        }
        // Only two candidates, -82 and -81; r[648] ends at -81 unless -82 matches.
        for (int b648 = -82; b648 < -80; ++b648) {
            r[648] = (byte) b648;
            if (sha1_32(r) == -466846218) {
                break;
            }
        }
        // r[649] tries 30 values, 60 to 89; if none matches, 89 remains.
        for (int b649 = 60; b649 < 90; ++b649) {
            r[649] = (byte) b649;
            if (sha1_32(r) == 356987674) {
                break;
            }
        }
        // r[650] tries 8 values, -15 to -8; if none matches, -8 remains.
        for (int b650 = -15; b650 < -7; ++b650) {
            r[650] = (byte) b650;
            if (sha1_32(r) == -1388835762) {
                break;
            }
        }
        for (int b651 = -114; b651 < -101; ++b651) {
            r[651] = (byte) b651;
            if (sha1_32(r) == -866874401) {
                break;
            }
        }
        // r[652] tries 9 values, 58 to 66; if none matches, 66 remains.
        for (int b652 = 58; b652 < 67; ++b652) {
            r[652] = (byte) b652;
            if (sha1_32(r) == -948414471) {
                break;
            }
        }
        for (int b653 = 72; b653 < 97; ++b653) {
            r[653] = (byte) b653;
            if (sha1_32(r) == 283802786) {
                break;
            }
        }
        // r[654] tries 21 values, -21 to -1; if none matches, -1 remains.
        for (int b654 = -21; b654 < 0; ++b654) {
            r[654] = (byte) b654;
            if (sha1_32(r) == 1037355836) {
                break;
            }
        }
        for (int b655 = 41; b655 < 51; ++b655) {
            r[655] = (byte) b655;
            if (sha1_32(r) == -1400051103) {
                break;
            }
        }
        // r[656] tries 25 values, -42 to -18; if none matches, -18 remains.
        for (int b656 = -42; b656 < -17; ++b656) {
            r[656] = (byte) b656;
            if (sha1_32(r) == 779395167) {
                break;
            }
        }
        for (int b657 = -109; b657 < -93; ++b657) {
            r[657] = (byte) b657;
            if (sha1_32(r) == -1866611567) {
                break;
            }
        }
        // r[658] tries 24 values, -120 to -97; if none matches, -97 remains.
        for (int b658 = -120; b658 < -96; ++b658) {
            r[658] = (byte) b658;
            if (sha1_32(r) == 970131778) {
                break;
            }
        }
        for (int b659 = -16; b659 < -1; ++b659) {
            r[659] = (byte) b659;
            if (sha1_32(r) == 166810857) {
                break;
            }
        }
        // r[660] tries 24 values, 89 to 112; if none matches, 112 remains.
        for (int b660 = 89; b660 < 113; ++b660) {
            r[660] = (byte) b660;
            if (sha1_32(r) == 1954184279) {
                break;
            }
        }
        for (int b661 = -81; b661 < -58; ++b661) {
            r[661] = (byte) b661;
            if (sha1_32(r) == -628959938) {
                break;
            }
        }
        // r[662] tries 12 values, 1 to 12; if none matches, 12 remains.
        for (int b662 = 1; b662 < 13; ++b662) {
            r[662] = (byte) b662;
            if (sha1_32(r) == -1299068340) {
                break;
            }
        }
        for (int b663 = 64; b663 < 87; ++b663) {
            r[663] = (byte) b663;
            if (sha1_32(r) == 1930602213) {
                break;
            }
        }
        // r[664] tries 11 values, 26 to 36; if none matches, 36 remains.
        for (int b664 = 26; b664 < 37; ++b664) {
            r[664] = (byte) b664;
            if (sha1_32(r) == 1594365792) {
                break;
            }
        }
        for (int b665 = -28; b665 < -7; ++b665) {
            r[665] = (byte) b665;
            if (sha1_32(r) == -1898599094) {
                break;
            }
        }
        // r[666] tries 10 values, -79 to -70; if none matches, -70 remains.
        for (int b666 = -79; b666 < -69; ++b666) {
            r[666] = (byte) b666;
            if (sha1_32(r) == 1486818692) {
                break;
            }
        }
        for (int b667 = -65; b667 < -53; ++b667) {
            r[667] = (byte) b667;
            if (sha1_32(r) == -2495036) {
                break;
            }
        }
        // r[668] tries 25 values, 71 to 95; if none matches, 95 remains.
        for (int b668 = 71; b668 < 96; ++b668) {
            r[668] = (byte) b668;
            if (sha1_32(r) == 1675980343) {
                break;
            }
        }
        // Only two candidates, 52 and 53; r[669] ends at 53 unless 52 matches.
        for (int b669 = 52; b669 < 54; ++b669) {
            r[669] = (byte) b669;
            if (sha1_32(r) == -1582319099) {
                break;
            }
        }
        // r[670] tries 6 values, 24 to 29; if none matches, 29 remains.
        for (int b670 = 24; b670 < 30; ++b670) {
            r[670] = (byte) b670;
            if (sha1_32(r) == 336993137) {
                break;
            }
        }
        for (int b671 = -97; b671 < -75; ++b671) {
            r[671] = (byte) b671;
            if (sha1_32(r) == -882377630) {
                break;
            }
        }
        for (int b672 = 112; b672 < 128; ++b672) {
            r[672] = (byte) b672;
            // The next loop, for r[673], uses this same constant as its target.
            if (sha1_32(r) == 2016683992) {
                break;
            }
        }
        // The target repeats the one for r[672]. If that loop matched, then setting r[673] back to
        // 0 restores that buffer, so the search stops at 0 at the latest, within -15 to 0.
        for (int b673 = -15; b673 < 5; ++b673) {
            r[673] = (byte) b673;
            if (sha1_32(r) == 2016683992) {
                break;
            }
        }
        // r[674] tries 7 values, -98 to -92; if none matches, -92 remains.
        for (int b674 = -98; b674 < -91; ++b674) {
            r[674] = (byte) b674;
            if (sha1_32(r) == 910599585) {
                break;
            }
        }
        for (int b675 = -28; b675 < -6; ++b675) {
            r[675] = (byte) b675;
            if (sha1_32(r) == -746943060) {
                break;
            }
        }
        // r[676] tries 19 values, 22 to 40; if none matches, 40 remains.
        for (int b676 = 22; b676 < 41; ++b676) {
            r[676] = (byte) b676;
            if (sha1_32(r) == 1458668767) {
                break;
            }
        }
        for (int b677 = 26; b677 < 47; ++b677) {
            r[677] = (byte) b677;
            if (sha1_32(r) == 1325189346) {
                break;
            }
        }
        // r[678] tries 12 values, -25 to -14; if none matches, -14 remains.
        for (int b678 = -25; b678 < -13; ++b678) {
            r[678] = (byte) b678;
            if (sha1_32(r) == 1299697496) {
                break;
            }
        }
        for (int b679 = -29; b679 < -20; ++b679) {
            r[679] = (byte) b679;
            if (sha1_32(r) == -621064270) {
                break;
            }
        }
        // r[680] tries 17 values, 86 to 102; if none matches, 102 remains.
        for (int b680 = 86; b680 < 103; ++b680) {
            r[680] = (byte) b680;
            if (sha1_32(r) == -1182920945) {
                break;
            }
        }
        for (int b681 = -76; b681 < -59; ++b681) {
            r[681] = (byte) b681;
            if (sha1_32(r) == -179243322) {
                break;
            }
        }
        // r[682] tries 18 values, 110 to 127; if none matches, 127 remains.
        for (int b682 = 110; b682 < 128; ++b682) {
            r[682] = (byte) b682;
            if (sha1_32(r) == 1707916575) {
                break;
            }
        }
        for (int b683 = 78; b683 < 88; ++b683) {
            r[683] = (byte) b683;
            if (sha1_32(r) == 997232669) {
                break;
            }
        }
        // r[684] tries 19 values, -28 to -10; if none matches, -10 remains.
        for (int b684 = -28; b684 < -9; ++b684) {
            r[684] = (byte) b684;
            if (sha1_32(r) == 182185110) {
                break;
            }
        }
        for (int b685 = 109; b685 < 117; ++b685) {
            r[685] = (byte) b685;
            if (sha1_32(r) == -617478846) {
                break;
            }
        }
        // r[686] tries 25 values, -121 to -97; if none matches, -97 remains.
        for (int b686 = -121; b686 < -96; ++b686) {
            r[686] = (byte) b686;
            if (sha1_32(r) == 1515271298) {
                break;
            }
        }
        for (int b687 = 100; b687 < 115; ++b687) {
            r[687] = (byte) b687;
            if (sha1_32(r) == -646631530) {
                break;
            }
        }
        // r[688] tries 18 values, -119 to -102; if none matches, -102 remains.
        for (int b688 = -119; b688 < -101; ++b688) {
            r[688] = (byte) b688;
            if (sha1_32(r) == 786590319) {
                break;
            }
        }
        for (int b689 = 103; b689 < 123; ++b689) {
            r[689] = (byte) b689;
            if (sha1_32(r) == -1901171153) {
                break;
            }
        }
        // r[690] tries 19 values, 94 to 112; if none matches, 112 remains.
        for (int b690 = 94; b690 < 113; ++b690) {
            r[690] = (byte) b690;
            if (sha1_32(r) == -1256438412) {
                break;
            }
        }
        for (int b691 = -111; b691 < -94; ++b691) {
            r[691] = (byte) b691;
            if (sha1_32(r) == 1817286798) {
                break;
            }
        }
        // r[692] tries 21 values, 0 to 20, starting from the byte's current zero.
        for (int b692 = 0; b692 < 21; ++b692) {
            r[692] = (byte) b692;
            if (sha1_32(r) == 703992849) {
                break;
            }
        }
        for (int b693 = -61; b693 < -42; ++b693) {
            r[693] = (byte) b693;
            if (sha1_32(r) == 469549598) {
                break;
            }
        }
        // r[694] tries 6 values, -106 to -101; if none matches, -101 remains.
        for (int b694 = -106; b694 < -100; ++b694) {
            r[694] = (byte) b694;
            if (sha1_32(r) == -2146103351) {
                break;
            }
        }
        // Only 91 is tried, so r[695] ends as 91 whatever the hash gives; the loop runs once
        // either way.
        for (int b695 = 91; b695 < 92; ++b695) {
            r[695] = (byte) b695;
            if (sha1_32(r) == -1512082855) {
                break;
            }
        }
        // r[696] tries 5 values, 90 to 94; if none matches, 94 remains.
        for (int b696 = 90; b696 < 95; ++b696) {
            r[696] = (byte) b696;
            if (sha1_32(r) == 1653244196) {
                break;
            }
        }
        for (int b697 = -97; b697 < -83; ++b697) {
            r[697] = (byte) b697;
            if (sha1_32(r) == -1462631621) {
                break;
            }
        }
        // r[698] tries 7 values, -102 to -96; if none matches, -96 remains.
        for (int b698 = -102; b698 < -95; ++b698) {
            r[698] = (byte) b698;
            if (sha1_32(r) == -576280884) {
                break;
            }
        }
        for (int b699 = -123; b699 < -95; ++b699) {
            r[699] = (byte) b699;
            if (sha1_32(r) == 193614404) {
                break;
            }
        }
        // r[700] tries 19 values, -85 to -67. Bytes 701 to 1125 are still zero in these digests.
        for (int b700 = -85; b700 < -66; ++b700) {
            r[700] = (byte) b700;
            if (sha1_32(r) == -383190362) {
                break;
            }
        }
        for (int b701 = 21; b701 < 31; ++b701) {
            r[701] = (byte) b701;
            if (sha1_32(r) == -2094726811) {
                break;
            }
        }
        // r[702] tries 7 values, 64 to 70; if none matches, 70 remains.
        for (int b702 = 64; b702 < 71; ++b702) {
            r[702] = (byte) b702;
            if (sha1_32(r) == -1531609860) {
                break;
            }
        }
        for (int b703 = -112; b703 < -108; ++b703) {
            r[703] = (byte) b703;
            if (sha1_32(r) == 1285663182) {
                break;
            }
        }
        // r[704] tries 13 values, -36 to -24; if none matches, -24 remains.
        for (int b704 = -36; b704 < -23; ++b704) {
            r[704] = (byte) b704;
            if (sha1_32(r) == 1205272174) {
                break;
            }
        }
        for (int b705 = -76; b705 < -59; ++b705) {
            r[705] = (byte) b705;
            if (sha1_32(r) == -1212061391) {
                break;
            }
        }
        // r[706] tries 14 values, -110 to -97; if none matches, -97 remains.
        for (int b706 = -110; b706 < -96; ++b706) {
            r[706] = (byte) b706;
            if (sha1_32(r) == -1253327478) {
                break;
            }
        }
        for (int b707 = -104; b707 < -100; ++b707) {
            r[707] = (byte) b707;
            if (sha1_32(r) == -1800290823) {
                break;
            }
        }
        // r[708] tries 20 values, -20 to -1; if none matches, -1 remains.
        for (int b708 = -20; b708 < 0; ++b708) {
            r[708] = (byte) b708;
            if (sha1_32(r) == -1962994541) {
                break;
            }
        }
        for (int b709 = 101; b709 < 125; ++b709) {
            r[709] = (byte) b709;
            if (sha1_32(r) == 1495995106) {
                break;
            }
        }
        // r[710] tries 27 values, -34 to -8; if none matches, -8 remains.
        for (int b710 = -34; b710 < -7; ++b710) {
            r[710] = (byte) b710;
            if (sha1_32(r) == 944820693) {
                break;
            }
        }
        for (int b711 = 117; b711 < 122; ++b711) {
            r[711] = (byte) b711;
            if (sha1_32(r) == -2131558832) {
                break;
            }
        }
        // r[712] tries 22 values, 57 to 78; if none matches, 78 remains.
        for (int b712 = 57; b712 < 79; ++b712) {
            r[712] = (byte) b712;
            if (sha1_32(r) == 1373310986) {
                break;
            }
        }
        for (int b713 = 5; b713 < 15; ++b713) {
            r[713] = (byte) b713;
            if (sha1_32(r) == -431323915) {
                break;
            }
        }
        // r[714] tries 10 values, -81 to -72; if none matches, -72 remains.
        for (int b714 = -81; b714 < -71; ++b714) {
            r[714] = (byte) b714;
            if (sha1_32(r) == 881599884) {
                break;
            }
        }
        for (int b715 = -77; b715 < -65; ++b715) {
            r[715] = (byte) b715;
            if (sha1_32(r) == -707300660) {
                break;
            }
        }
        // r[716] tries 14 values, -58 to -45; if none matches, -45 remains.
        for (int b716 = -58; b716 < -44; ++b716) {
            r[716] = (byte) b716;
            if (sha1_32(r) == -1375931684) {
                break;
            }
        }
        for (int b717 = 102; b717 < 118; ++b717) {
            r[717] = (byte) b717;
            if (sha1_32(r) == -660484078) {
                break;
            }
        }
        // r[718] tries 26 values, -67 to -42; if none matches, -42 remains.
        for (int b718 = -67; b718 < -41; ++b718) {
            r[718] = (byte) b718;
            if (sha1_32(r) == 731700302) {
                break;
            }
        }
        for (int b719 = 54; b719 < 76; ++b719) {
            r[719] = (byte) b719;
            if (sha1_32(r) == -1745211503) {
                break;
            }
        }
        // r[720] tries 17 values, 48 to 64; if none matches, 64 remains.
        for (int b720 = 48; b720 < 65; ++b720) {
            r[720] = (byte) b720;
            if (sha1_32(r) == 775773158) {
                break;
            }
        }
        for (int b721 = 52; b721 < 70; ++b721) {
            r[721] = (byte) b721;
            if (sha1_32(r) == 1242501115) {
                break;
            }
        }
        // r[722] tries 13 values, -127 to -115; if none matches, -115 remains.
        for (int b722 = -127; b722 < -114; ++b722) {
            r[722] = (byte) b722;
            if (sha1_32(r) == 1056982922) {
                break;
            }
        }
        for (int b723 = 62; b723 < 91; ++b723) {
            r[723] = (byte) b723;
            if (sha1_32(r) == -10692440) {
                break;
            }
        }
        // r[724] tries 21 values, 51 to 71; if none matches, 71 remains.
        for (int b724 = 51; b724 < 72; ++b724) {
            r[724] = (byte) b724;
            if (sha1_32(r) == -647463960) {
                break;
            }
        }
        for (int b725 = -99; b725 < -86; ++b725) {
            r[725] = (byte) b725;
            if (sha1_32(r) == -632350083) {
                break;
            }
        }
        // r[726] tries 3 values, -114 to -112; if none matches, -112 remains.
        for (int b726 = -114; b726 < -111; ++b726) {
            r[726] = (byte) b726;
            if (sha1_32(r) == 1407466697) {
                break;
            }
        }
        for (int b727 = 93; b727 < 117; ++b727) {
            r[727] = (byte) b727;
            // The next loop, for r[728], compares against this same constant.
            if (sha1_32(r) == 1437949018) {
                break;
            }
        }
        // The same target as r[727]. Once r[728] is set back to 0, the buffer matches the one
        // r[727] matched, so the search ends by 0, after at most 11 candidates, -10 to 0.
        for (int b728 = -10; b728 < 11; ++b728) {
            r[728] = (byte) b728;
            if (sha1_32(r) == 1437949018) {
                break;
            }
        }
        for (int b729 = -126; b729 < -108; ++b729) {
            r[729] = (byte) b729;
            if (sha1_32(r) == 1941684064) {
                break;
            }
        }
        // r[730] tries 8 values, -51 to -44; if none matches, -44 remains.
        for (int b730 = -51; b730 < -43; ++b730) {
            r[730] = (byte) b730;
            if (sha1_32(r) == 60993547) {
                break;
            }
        }
        for (int b731 = 18; b731 < 34; ++b731) {
            r[731] = (byte) b731;
            if (sha1_32(r) == 1116206708) {
                break;
            }
        }
        // r[732] tries 20 values, -48 to -29; if none matches, -29 remains.
        for (int b732 = -48; b732 < -28; ++b732) {
            r[732] = (byte) b732;
            if (sha1_32(r) == -728502911) {
                break;
            }
        }
        for (int b733 = 91; b733 < 116; ++b733) {
            r[733] = (byte) b733;
            if (sha1_32(r) == 1459144707) {
                break;
            }
        }
        // r[734] tries 17 values, -11 to 5; if none matches, 5 remains.
        for (int b734 = -11; b734 < 6; ++b734) {
            r[734] = (byte) b734;
            if (sha1_32(r) == -193676171) {
                break;
            }
        }
        for (int b735 = 80; b735 < 104; ++b735) {
            r[735] = (byte) b735;
            if (sha1_32(r) == 1009005222) {
                break;
            }
        }
        // r[736] tries 20 values, 103 to 122; if none matches, 122 remains.
        for (int b736 = 103; b736 < 123; ++b736) {
            r[736] = (byte) b736;
            if (sha1_32(r) == 2109134815) {
                break;
            }
        }
        for (int b737 = -102; b737 < -87; ++b737) {
            r[737] = (byte) b737;
            if (sha1_32(r) == -1392537328) {
                break;
            }
        }
        // r[738] tries 17 values, 18 to 34; if none matches, 34 remains.
        for (int b738 = 18; b738 < 35; ++b738) {
            r[738] = (byte) b738;
            if (sha1_32(r) == -1234930082) {
                break;
            }
        }
        for (int b739 = 110; b739 < 121; ++b739) {
            r[739] = (byte) b739;
            if (sha1_32(r) == 1549927608) {
                break;
            }
        }
        // r[740] tries 12 values, 36 to 47; if none matches, 47 remains.
        for (int b740 = 36; b740 < 48; ++b740) {
            r[740] = (byte) b740;
            if (sha1_32(r) == 856991619) {
                break;
            }
        }
        for (int b741 = -9; b741 < 0; ++b741) {
            r[741] = (byte) b741;
            if (sha1_32(r) == 618683113) {
                break;
            }
        }
        // r[742] tries 7 values, 94 to 100; if none matches, 100 remains.
        for (int b742 = 94; b742 < 101; ++b742) {
            r[742] = (byte) b742;
            if (sha1_32(r) == -535462623) {
                break;
            }
        }
        for (int b743 = -98; b743 < -73; ++b743) {
            r[743] = (byte) b743;
            if (sha1_32(r) == 1843908817) {
                break;
            }
        }
        // r[744] tries 10 values, -64 to -55; if none matches, -55 remains.
        for (int b744 = -64; b744 < -54; ++b744) {
            r[744] = (byte) b744;
            if (sha1_32(r) == 1691285871) {
                break;
            }
        }
        for (int b745 = 107; b745 < 122; ++b745) {
            r[745] = (byte) b745;
            if (sha1_32(r) == 107172566) {
                break;
            }
        }
        // r[746] tries 17 values, -124 to -108; if none matches, -108 remains.
        for (int b746 = -124; b746 < -107; ++b746) {
            r[746] = (byte) b746;
            if (sha1_32(r) == 1560962316) {
                break;
            }
        }
        for (int b747 = -27; b747 < -7; ++b747) {
            r[747] = (byte) b747;
            if (sha1_32(r) == -633413288) {
                break;
            }
        }
        // r[748] tries 19 values, -126 to -108; if none matches, -108 remains.
        for (int b748 = -126; b748 < -107; ++b748) {
            r[748] = (byte) b748;
            if (sha1_32(r) == -656756838) {
                break;
            }
        }
        for (int b749 = 20; b749 < 38; ++b749) {
            r[749] = (byte) b749;
            if (sha1_32(r) == -1262137326) {
                break;
            }
        }
        // r[750] tries 12 values, -27 to -16; if none matches, -16 remains.
        for (int b750 = -27; b750 < -15; ++b750) {
            r[750] = (byte) b750;
            if (sha1_32(r) == 478434660) {
                break;
            }
        }
        for (int b751 = 45; b751 < 65; ++b751) {
            r[751] = (byte) b751;
            if (sha1_32(r) == -2147472523) {
                break;
            }
        }
        // r[752] tries 11 values, -71 to -61; if none matches, -61 remains.
        for (int b752 = -71; b752 < -60; ++b752) {
            r[752] = (byte) b752;
            if (sha1_32(r) == -36827327) {
                break;
            }
        }
        for (int b753 = -24; b753 < -8; ++b753) {
            r[753] = (byte) b753;
            if (sha1_32(r) == 888163283) {
                break;
            }
        }
        // r[754] tries 12 values, 74 to 85; if none matches, 85 remains.
        for (int b754 = 74; b754 < 86; ++b754) {
            r[754] = (byte) b754;
            if (sha1_32(r) == 1731193129) {
                break;
            }
        }
        for (int b755 = -61; b755 < -49; ++b755) {
            r[755] = (byte) b755;
            if (sha1_32(r) == -2069722909) {
                break;
            }
        }
        // r[756] tries 26 values, -1 to 24; if none matches, 24 remains.
        for (int b756 = -1; b756 < 25; ++b756) {
            r[756] = (byte) b756;
            if (sha1_32(r) == 1217296650) {
                break;
            }
        }
        for (int b757 = 9; b757 < 24; ++b757) {
            r[757] = (byte) b757;
            if (sha1_32(r) == 911468078) {
                break;
            }
        }
        // r[758] tries 13 values, -103 to -91; if none matches, -91 remains.
        for (int b758 = -103; b758 < -90; ++b758) {
            r[758] = (byte) b758;
            if (sha1_32(r) == 881622789) {
                break;
            }
        }
        for (int b759 = -127; b759 < -109; ++b759) {
            r[759] = (byte) b759;
            if (sha1_32(r) == 1921400427) {
                break;
            }
        }
        // r[760] tries 10 values, 76 to 85; if none matches, 85 remains.
        for (int b760 = 76; b760 < 86; ++b760) {
            r[760] = (byte) b760;
            if (sha1_32(r) == 911040741) {
                break;
            }
        }
        for (int b761 = -92; b761 < -64; ++b761) {
            r[761] = (byte) b761;
            if (sha1_32(r) == 548939991) {
                break;
            }
        }
        // r[762] tries 30 values, 67 to 96; if none matches, 96 remains.
        for (int b762 = 67; b762 < 97; ++b762) {
            r[762] = (byte) b762;
            if (sha1_32(r) == -1523134903) {
                break;
            }
        }
        for (int b763 = 8; b763 < 34; ++b763) {
            r[763] = (byte) b763;
            if (sha1_32(r) == -1415147595) {
                break;
            }
        }
        // r[764] tries 14 values, 9 to 22; if none matches, 22 remains.
        for (int b764 = 9; b764 < 23; ++b764) {
            r[764] = (byte) b764;
            if (sha1_32(r) == -1302056721) {
                break;
            }
        }
        for (int b765 = -77; b765 < -66; ++b765) {
            r[765] = (byte) b765;
            if (sha1_32(r) == -1127343816) {
                break;
            }
        }
        // r[766] tries 14 values, -16 to -3; if none matches, -3 remains.
        for (int b766 = -16; b766 < -2; ++b766) {
            r[766] = (byte) b766;
            if (sha1_32(r) == -1188305232) {
                break;
            }
        }
        for (int b767 = -37; b767 < -17; ++b767) {
            r[767] = (byte) b767;
            if (sha1_32(r) == -634837122) {
                break;
            }
        }
        // r[768] tries 15 values, 111 to 125; if none matches, 125 remains.
        for (int b768 = 111; b768 < 126; ++b768) {
            r[768] = (byte) b768;
            if (sha1_32(r) == -1392869091) {
                break;
            }
        }
        for (int b769 = -8; b769 < 9; ++b769) {
            r[769] = (byte) b769;
            if (sha1_32(r) == -799057486) {
                break;
            }
        }
        // r[770] tries 22 values, -20 to 1; if none matches, 1 remains.
        for (int b770 = -20; b770 < 2; ++b770) {
            r[770] = (byte) b770;
            if (sha1_32(r) == -994631337) {
                break;
            }
        }
        for (int b771 = -50; b771 < -43; ++b771) {
            r[771] = (byte) b771;
            if (sha1_32(r) == -450763847) {
                break;
            }
        }
        // r[772] tries 12 values, 31 to 42; if none matches, 42 remains.
        for (int b772 = 31; b772 < 43; ++b772) {
            r[772] = (byte) b772;
            if (sha1_32(r) == -388059651) {
                break;
            }
        }
        for (int b773 = 40; b773 < 57; ++b773) {
            r[773] = (byte) b773;
            if (sha1_32(r) == 2106590686) {
                break;
            }
        }
        // r[774] tries 16 values, -125 to -110; if none matches, -110 remains.
        for (int b774 = -125; b774 < -109; ++b774) {
            r[774] = (byte) b774;
            if (sha1_32(r) == -909761735) {
                break;
            }
        }
        for (int b775 = -25; b775 < -10; ++b775) {
            r[775] = (byte) b775;
            if (sha1_32(r) == -120027392) {
                break;
            }
        }
        // r[776] tries 27 values, -37 to -11; if none matches, -11 remains.
        for (int b776 = -37; b776 < -10; ++b776) {
            r[776] = (byte) b776;
            if (sha1_32(r) == 1515694665) {
                break;
            }
        }
        for (int b777 = 101; b777 < 114; ++b777) {
            r[777] = (byte) b777;
            if (sha1_32(r) == -1163598448) {
                break;
            }
        }
        // r[778] tries 10 values, -92 to -83; if none matches, -83 remains.
        for (int b778 = -92; b778 < -82; ++b778) {
            r[778] = (byte) b778;
            if (sha1_32(r) == -502978691) {
                break;
            }
        }
        for (int b779 = -60; b779 < -44; ++b779) {
            r[779] = (byte) b779;
            if (sha1_32(r) == -28360049) {
                break;
            }
        }
        // r[780] tries 13 values, 104 to 116; if none matches, 116 remains.
        for (int b780 = 104; b780 < 117; ++b780) {
            r[780] = (byte) b780;
            if (sha1_32(r) == -1899924067) {
                break;
            }
        }
        for (int b781 = 18; b781 < 35; ++b781) {
            r[781] = (byte) b781;
            if (sha1_32(r) == 972778008) {
                break;
            }
        }
        // r[782] tries 24 values, 2 to 25; if none matches, 25 remains.
        for (int b782 = 2; b782 < 26; ++b782) {
            r[782] = (byte) b782;
            if (sha1_32(r) == -471106273) {
                break;
            }
        }
        for (int b783 = -61; b783 < -41; ++b783) {
            r[783] = (byte) b783;
            if (sha1_32(r) == -109012810) {
                break;
            }
        }
        // r[784] tries 11 values, -42 to -32; if none matches, -32 remains.
        for (int b784 = -42; b784 < -31; ++b784) {
            r[784] = (byte) b784;
            if (sha1_32(r) == 972298190) {
                break;
            }
        }
        for (int b785 = 2; b785 < 15; ++b785) {
            r[785] = (byte) b785;
            if (sha1_32(r) == 605679487) {
                break;
            }
        }
        // r[786] tries 18 values, -73 to -56; if none matches, -56 remains.
        for (int b786 = -73; b786 < -55; ++b786) {
            r[786] = (byte) b786;
            if (sha1_32(r) == 815044498) {
                break;
            }
        }
        for (int b787 = 71; b787 < 88; ++b787) {
            r[787] = (byte) b787;
            if (sha1_32(r) == 544865600) {
                break;
            }
        }
        // r[788] tries 25 values, -11 to 13; if none matches, 13 remains.
        for (int b788 = -11; b788 < 14; ++b788) {
            r[788] = (byte) b788;
            if (sha1_32(r) == 1348121802) {
                break;
            }
        }
        for (int b789 = -24; b789 < -11; ++b789) {
            r[789] = (byte) b789;
            if (sha1_32(r) == -1377946578) {
                break;
            }
        }
        // r[790] tries 14 values, 12 to 25; if none matches, 25 remains.
        for (int b790 = 12; b790 < 26; ++b790) {
            r[790] = (byte) b790;
            if (sha1_32(r) == 481947301) {
                break;
            }
        }
        for (int b791 = 69; b791 < 77; ++b791) {
            r[791] = (byte) b791;
            if (sha1_32(r) == 1565281581) {
                break;
            }
        }
        // r[792] tries 11 values, -105 to -95; if none matches, -95 remains.
        for (int b792 = -105; b792 < -94; ++b792) {
            r[792] = (byte) b792;
            if (sha1_32(r) == 74977490) {
                break;
            }
        }
        for (int b793 = -81; b793 < -56; ++b793) {
            r[793] = (byte) b793;
            if (sha1_32(r) == -586967707) {
                break;
            }
        }
        // r[794] tries 17 values, 58 to 74; if none matches, 74 remains.
        for (int b794 = 58; b794 < 75; ++b794) {
            r[794] = (byte) b794;
            if (sha1_32(r) == 1317445974) {
                break;
            }
        }
        for (int b795 = 91; b795 < 112; ++b795) {
            r[795] = (byte) b795;
            if (sha1_32(r) == -97139422) {
                break;
            }
        }
        // r[796] tries 23 values, -80 to -58; if none matches, -58 remains.
        for (int b796 = -80; b796 < -57; ++b796) {
            r[796] = (byte) b796;
            if (sha1_32(r) == -1574733233) {
                break;
            }
        }
        for (int b797 = 61; b797 < 76; ++b797) {
            r[797] = (byte) b797;
            if (sha1_32(r) == -614923500) {
                break;
            }
        }
        // r[798] tries 14 values, 28 to 41; if none matches, 41 remains.
        for (int b798 = 28; b798 < 42; ++b798) {
            r[798] = (byte) b798;
            if (sha1_32(r) == -1311283900) {
                break;
            }
        }
        for (int b799 = 24; b799 < 47; ++b799) {
            r[799] = (byte) b799;
            if (sha1_32(r) == -1882146699) {
                break;
            }
        }
        // r[800] tries 11 values, -75 to -65. Bytes 801 to 1125 still count as zeros here.
        for (int b800 = -75; b800 < -64; ++b800) {
            r[800] = (byte) b800;
            if (sha1_32(r) == -722240465) {
                break;
            }
        }
        for (int b801 = 40; b801 < 61; ++b801) {
            r[801] = (byte) b801;
            if (sha1_32(r) == -839513819) {
                break;
            }
        }
        // r[802] tries 19 values, -26 to -8; if none matches, -8 remains.
        for (int b802 = -26; b802 < -7; ++b802) {
            r[802] = (byte) b802;
            if (sha1_32(r) == 1227104419) {
                break;
            }
        }
        for (int b803 = -28; b803 < -7; ++b803) {
            r[803] = (byte) b803;
            if (sha1_32(r) == 2101513629) {
                break;
            }
        }
        // r[804] tries 8 values, 5 to 12; if none matches, 12 remains.
        for (int b804 = 5; b804 < 13; ++b804) {
            r[804] = (byte) b804;
            if (sha1_32(r) == 1209589753) {
                break;
            }
        }
        for (int b805 = -101; b805 < -86; ++b805) {
            r[805] = (byte) b805;
            if (sha1_32(r) == -2002517052) {
                break;
            }
        }
        // r[806] tries 12 values, -79 to -68; if none matches, -68 remains.
        for (int b806 = -79; b806 < -67; ++b806) {
            r[806] = (byte) b806;
            if (sha1_32(r) == -678359415) {
                break;
            }
        }
        for (int b807 = 107; b807 < 126; ++b807) {
            r[807] = (byte) b807;
            if (sha1_32(r) == 1369530040) {
                break;
            }
        }
        // r[808] tries 11 values, 48 to 58; if none matches, 58 remains.
        for (int b808 = 48; b808 < 59; ++b808) {
            r[808] = (byte) b808;
            if (sha1_32(r) == -485543566) {
                break;
            }
        }
        for (int b809 = 71; b809 < 86; ++b809) {
            r[809] = (byte) b809;
            if (sha1_32(r) == -917266997) {
                break;
            }
        }
        // r[810] tries 18 values, -26 to -9; if none matches, -9 remains.
        for (int b810 = -26; b810 < -8; ++b810) {
            r[810] = (byte) b810;
            if (sha1_32(r) == 2030358040) {
                break;
            }
        }
        for (int b811 = -52; b811 < -36; ++b811) {
            r[811] = (byte) b811;
            if (sha1_32(r) == -105794647) {
                break;
            }
        }
        // r[812] tries 26 values, -25 to 0, ending on the byte's starting value.
        for (int b812 = -25; b812 < 1; ++b812) {
            r[812] = (byte) b812;
            if (sha1_32(r) == -1214185324) {
                break;
            }
        }
        for (int b813 = -57; b813 < -34; ++b813) {
            r[813] = (byte) b813;
            if (sha1_32(r) == 1823859993) {
                break;
            }
        }
        // r[814] tries 16 values, -9 to 6; if none matches, 6 remains.
        for (int b814 = -9; b814 < 7; ++b814) {
            r[814] = (byte) b814;
            if (sha1_32(r) == 710853661) {
                break;
            }
        }
        for (int b815 = 1; b815 < 26; ++b815) {
            r[815] = (byte) b815;
            if (sha1_32(r) == -764477139) {
                break;
            }
        }
        // r[816] tries 21 values, -83 to -63; if none matches, -63 remains.
        for (int b816 = -83; b816 < -62; ++b816) {
            r[816] = (byte) b816;
            if (sha1_32(r) == -1017629316) {
                break;
            }
        }
        for (int b817 = 4; b817 < 13; ++b817) {
            r[817] = (byte) b817;
            if (sha1_32(r) == 1753712083) {
                break;
            }
        }
        // r[818] tries 27 values, 11 to 37; if none matches, 37 remains.
        for (int b818 = 11; b818 < 38; ++b818) {
            r[818] = (byte) b818;
            if (sha1_32(r) == 1114100548) {
                break;
            }
        }
        for (int b819 = -120; b819 < -106; ++b819) {
            r[819] = (byte) b819;
            if (sha1_32(r) == 342147328) {
                break;
            }
        }
        // r[820] tries 18 values, 53 to 70; if none matches, 70 remains.
        for (int b820 = 53; b820 < 71; ++b820) {
            r[820] = (byte) b820;
            if (sha1_32(r) == -736330919) {
                break;
            }
        }
        for (int b821 = -76; b821 < -55; ++b821) {
            r[821] = (byte) b821;
            if (sha1_32(r) == 1224230693) {
                break;
            }
        }
        // r[822] tries 22 values, -56 to -35; if none matches, -35 remains.
        for (int b822 = -56; b822 < -34; ++b822) {
            r[822] = (byte) b822;
            if (sha1_32(r) == -593125207) {
                break;
            }
        }
        for (int b823 = 20; b823 < 41; ++b823) {
            r[823] = (byte) b823;
            if (sha1_32(r) == -1388223123) {
                break;
            }
        }
        // r[824] tries 3 values, -120 to -118; if none matches, -118 remains.
        for (int b824 = -120; b824 < -117; ++b824) {
            r[824] = (byte) b824;
            if (sha1_32(r) == 1707130330) {
                break;
            }
        }
        for (int b825 = 21; b825 < 34; ++b825) {
            r[825] = (byte) b825;
            if (sha1_32(r) == -1169437098) {
                break;
            }
        }
        // r[826] tries 16 values, 21 to 36; if none matches, 36 remains.
        for (int b826 = 21; b826 < 37; ++b826) {
            r[826] = (byte) b826;
            if (sha1_32(r) == -1346737351) {
                break;
            }
        }
        for (int b827 = -108; b827 < -79; ++b827) {
            r[827] = (byte) b827;
            if (sha1_32(r) == 741172035) {
                break;
            }
        }
        // r[828] tries 23 values, 101 to 123; if none matches, 123 remains.
        for (int b828 = 101; b828 < 124; ++b828) {
            r[828] = (byte) b828;
            if (sha1_32(r) == -1029403072) {
                break;
            }
        }
        for (int b829 = 40; b829 < 56; ++b829) {
            r[829] = (byte) b829;
            if (sha1_32(r) == 2127753216) {
                break;
            }
        }
        // r[830] tries 16 values, -35 to -20; if none matches, -20 remains.
        for (int b830 = -35; b830 < -19; ++b830) {
            r[830] = (byte) b830;
            if (sha1_32(r) == 907286538) {
                break;
            }
        }
        for (int b831 = 86; b831 < 110; ++b831) {
            r[831] = (byte) b831;
            if (sha1_32(r) == -1952998480) {
                break;
            }
        }
        // r[832] tries 9 values, -61 to -53; if none matches, -53 remains.
        for (int b832 = -61; b832 < -52; ++b832) {
            r[832] = (byte) b832;
            if (sha1_32(r) == -680347273) {
                break;
            }
        }
        for (int b833 = -127; b833 < -110; ++b833) {
            r[833] = (byte) b833;
            if (sha1_32(r) == -1707828563) {
                break;
            }
        }
        // r[834] tries 8 values, 8 to 15; if none matches, 15 remains.
        for (int b834 = 8; b834 < 16; ++b834) {
            r[834] = (byte) b834;
            if (sha1_32(r) == -1538602055) {
                break;
            }
        }
        for (int b835 = 103; b835 < 113; ++b835) {
            r[835] = (byte) b835;
            if (sha1_32(r) == -3512103) {
                break;
            }
        }
        // r[836] tries 16 values, 108 to 123; if none matches, 123 remains.
        for (int b836 = 108; b836 < 124; ++b836) {
            r[836] = (byte) b836;
            if (sha1_32(r) == 1321259237) {
                break;
            }
        }
        for (int b837 = 21; b837 < 28; ++b837) {
            r[837] = (byte) b837;
            if (sha1_32(r) == 295405726) {
                break;
            }
        }
        // r[838] tries 22 values, 76 to 97; if none matches, 97 remains.
        for (int b838 = 76; b838 < 98; ++b838) {
            r[838] = (byte) b838;
            if (sha1_32(r) == -1030909549) {
                break;
            }
        }
        for (int b839 = -13; b839 < 8; ++b839) {
            r[839] = (byte) b839;
            if (sha1_32(r) == -244839969) {
                break;
            }
        }
        // r[840] tries 8 values, -6 to 1; if none matches, 1 remains.
        for (int b840 = -6; b840 < 2; ++b840) {
            r[840] = (byte) b840;
            if (sha1_32(r) == -748359940) {
                break;
            }
        }
        for (int b841 = 105; b841 < 128; ++b841) {
            r[841] = (byte) b841;
            if (sha1_32(r) == -1183125013) {
                break;
            }
        }
        // r[842] tries 14 values, 114 to 127; if none matches, 127 remains.
        for (int b842 = 114; b842 < 128; ++b842) {
            r[842] = (byte) b842;
            if (sha1_32(r) == -1014233015) {
                break;
            }
        }
        // r[843] tries 25 values from -128 up to -104; if none matches, -104 remains.
        for (int b843 = -128; b843 < -103; ++b843) {
            r[843] = (byte) b843;
            if (sha1_32(r) == 258731072) {
                break;
            }
        }
        // r[844] tries 8 values, -37 to -30; if none matches, -30 remains.
        for (int b844 = -37; b844 < -29; ++b844) {
            r[844] = (byte) b844;
            if (sha1_32(r) == -239677040) {
                break;
            }
        }
        for (int b845 = 63; b845 < 80; ++b845) {
            r[845] = (byte) b845;
            if (sha1_32(r) == -353908285) {
                break;
            }
        }
        // r[846] tries 16 values, -10 to 5; if none matches, 5 remains.
        for (int b846 = -10; b846 < 6; ++b846) {
            r[846] = (byte) b846;
            if (sha1_32(r) == -17951255) {
                break;
            }
        }
        for (int b847 = -20; b847 < -11; ++b847) {
            r[847] = (byte) b847;
            if (sha1_32(r) == -1139739269) {
                break;
            }
        }
        // r[848] tries 15 values, -41 to -27; if none matches, -27 remains.
        for (int b848 = -41; b848 < -26; ++b848) {
            r[848] = (byte) b848;
            if (sha1_32(r) == 851881885) {
                break;
            }
        }
        for (int b849 = 89; b849 < 115; ++b849) {
            r[849] = (byte) b849;
            if (sha1_32(r) == -248840327) {
                break;
            }
        }
        // r[850] tries 13 values, 65 to 77; if none matches, 77 remains.
        for (int b850 = 65; b850 < 78; ++b850) {
            r[850] = (byte) b850;
            if (sha1_32(r) == 1988589617) {
                break;
            }
        }
        for (int b851 = 2; b851 < 22; ++b851) {
            r[851] = (byte) b851;
            if (sha1_32(r) == 712648578) {
                break;
            }
        }
        // r[852] tries 19 values, -84 to -66; if none matches, -66 remains.
        for (int b852 = -84; b852 < -65; ++b852) {
            r[852] = (byte) b852;
            if (sha1_32(r) == -434998165) {
                break;
            }
        }
        for (int b853 = -76; b853 < -61; ++b853) {
            r[853] = (byte) b853;
            if (sha1_32(r) == 402522535) {
                break;
            }
        }
        // r[854] tries 19 values, 13 to 31; if none matches, 31 remains.
        for (int b854 = 13; b854 < 32; ++b854) {
            r[854] = (byte) b854;
            if (sha1_32(r) == 1911438112) {
                break;
            }
        }
        for (int b855 = 88; b855 < 116; ++b855) {
            r[855] = (byte) b855;
            if (sha1_32(r) == -328914003) {
                break;
            }
        }
        // r[856] tries 25 values, -78 to -54; if none matches, -54 remains.
        for (int b856 = -78; b856 < -53; ++b856) {
            r[856] = (byte) b856;
            if (sha1_32(r) == -1886482239) {
                break;
            }
        }
        for (int b857 = -36; b857 < -14; ++b857) {
            r[857] = (byte) b857;
            if (sha1_32(r) == -495024491) {
                break;
            }
        }
        // r[858] tries 29 values, -84 to -56; if none matches, -56 remains.
        for (int b858 = -84; b858 < -55; ++b858) {
            r[858] = (byte) b858;
            if (sha1_32(r) == 223996670) {
                break;
            }
        }
        for (int b859 = 74; b859 < 94; ++b859) {
            r[859] = (byte) b859;
            if (sha1_32(r) == -1850572855) {
                break;
            }
        }
        // r[860] tries 17 values, -79 to -63; if none matches, -63 remains.
        for (int b860 = -79; b860 < -62; ++b860) {
            r[860] = (byte) b860;
            if (sha1_32(r) == 1505967839) {
                break;
            }
        }
        for (int b861 = -58; b861 < -45; ++b861) {
            r[861] = (byte) b861;
            if (sha1_32(r) == -1415645734) {
                break;
            }
        }
        // r[862] tries 24 values, -79 to -56; if none matches, -56 remains.
        for (int b862 = -79; b862 < -55; ++b862) {
            r[862] = (byte) b862;
            if (sha1_32(r) == 1288538013) {
                break;
            }
        }
        for (int b863 = 96; b863 < 115; ++b863) {
            r[863] = (byte) b863;
            if (sha1_32(r) == -2124408889) {
                break;
            }
        }
        // r[864] tries 18 values, 12 to 29; if none matches, 29 remains.
        for (int b864 = 12; b864 < 30; ++b864) {
            r[864] = (byte) b864;
            if (sha1_32(r) == 1133176658) {
                break;
            }
        }
        for (int b865 = 21; b865 < 26; ++b865) {
            r[865] = (byte) b865;
            if (sha1_32(r) == 681493144) {
                break;
            }
        }
        // r[866] tries 4 values, 6 to 9; if none matches, 9 remains.
        for (int b866 = 6; b866 < 10; ++b866) {
            r[866] = (byte) b866;
            if (sha1_32(r) == -1688756242) {
                break;
            }
        }
        for (int b867 = -14; b867 < 6; ++b867) {
            r[867] = (byte) b867;
            if (sha1_32(r) == -604520881) {
                break;
            }
        }
        // r[868] tries 12 values, -19 to -8; if none matches, -8 remains.
        for (int b868 = -19; b868 < -7; ++b868) {
            r[868] = (byte) b868;
            if (sha1_32(r) == 603294761) {
                break;
            }
        }
        for (int b869 = 58; b869 < 62; ++b869) {
            r[869] = (byte) b869;
            if (sha1_32(r) == 1547017355) {
                break;
            }
        }
        // r[870] tries 14 values, 44 to 57; if none matches, 57 remains.
        for (int b870 = 44; b870 < 58; ++b870) {
            r[870] = (byte) b870;
            if (sha1_32(r) == -1845584903) {
                break;
            }
        }
        for (int b871 = -101; b871 < -81; ++b871) {
            r[871] = (byte) b871;
            if (sha1_32(r) == 1248268337) {
                break;
            }
        }
        // r[872] tries 21 values, 36 to 56; if none matches, 56 remains.
        for (int b872 = 36; b872 < 57; ++b872) {
            r[872] = (byte) b872;
            if (sha1_32(r) == 378795784) {
                break;
            }
        }
        for (int b873 = 3; b873 < 18; ++b873) {
            r[873] = (byte) b873;
            if (sha1_32(r) == 1294948130) {
                break;
            }
        }
        // r[874] tries 25 values, -70 to -46; if none matches, -46 remains.
        for (int b874 = -70; b874 < -45; ++b874) {
            r[874] = (byte) b874;
            if (sha1_32(r) == 760555950) {
                break;
            }
        }
        for (int b875 = -60; b875 < -48; ++b875) {
            r[875] = (byte) b875;
            if (sha1_32(r) == 1653383985) {
                break;
            }
        }
        // r[876] tries 17 values, -59 to -43; if none matches, -43 remains.
        for (int b876 = -59; b876 < -42; ++b876) {
            r[876] = (byte) b876;
            if (sha1_32(r) == -1758599346) {
                break;
            }
        }
        for (int b877 = 70; b877 < 91; ++b877) {
            r[877] = (byte) b877;
            if (sha1_32(r) == -1507103871) {
                break;
            }
        }
        // r[878] tries 30 values, -39 to -10; if none matches, -10 remains.
        for (int b878 = -39; b878 < -9; ++b878) {
            r[878] = (byte) b878;
            if (sha1_32(r) == -419041575) {
                break;
            }
        }
        for (int b879 = 114; b879 < 125; ++b879) {
            r[879] = (byte) b879;
            if (sha1_32(r) == 756651224) {
                break;
            }
        }
        // r[880] tries 10 values, 55 to 64; if none matches, 64 remains.
        for (int b880 = 55; b880 < 65; ++b880) {
            r[880] = (byte) b880;
            if (sha1_32(r) == -588230770) {
                break;
            }
        }
        for (int b881 = -128; b881 < -105; ++b881) {
            r[881] = (byte) b881;
            if (sha1_32(r) == -720255330) {
                break;
            }
        }
        // r[882] tries 8 values, -81 to -74; if none matches, -74 remains.
        for (int b882 = -81; b882 < -73; ++b882) {
            r[882] = (byte) b882;
            if (sha1_32(r) == 1221098155) {
                break;
            }
        }
        for (int b883 = -75; b883 < -69; ++b883) {
            r[883] = (byte) b883;
            if (sha1_32(r) == 2045720490) {
                break;
            }
        }
        // r[884] tries 8 values, -86 to -79; if none matches, -79 remains.
        for (int b884 = -86; b884 < -78; ++b884) {
            r[884] = (byte) b884;
            if (sha1_32(r) == 1440572126) {
                break;
            }
        }
        for (int b885 = -97; b885 < -86; ++b885) {
            r[885] = (byte) b885;
            if (sha1_32(r) == -292598501) {
                break;
            }
        }
        // r[886] tries 11 values, -41 to -31; if none matches, -31 remains.
        for (int b886 = -41; b886 < -30; ++b886) {
            r[886] = (byte) b886;
            if (sha1_32(r) == 579127172) {
                break;
            }
        }
        for (int b887 = 94; b887 < 105; ++b887) {
            r[887] = (byte) b887;
            if (sha1_32(r) == 922207663) {
                break;
            }
        }
        // r[888] tries 7 values, 44 to 50; if none matches, 50 remains.
        for (int b888 = 44; b888 < 51; ++b888) {
            r[888] = (byte) b888;
            if (sha1_32(r) == -972994200) {
                break;
            }
        }
        for (int b889 = 1; b889 < 13; ++b889) {
            r[889] = (byte) b889;
            if (sha1_32(r) == -1907295799) {
                break;
            }
        }
        // r[890] tries 25 values, 63 to 87; if none matches, 87 remains.
        for (int b890 = 63; b890 < 88; ++b890) {
            r[890] = (byte) b890;
            if (sha1_32(r) == -1226321621) {
                break;
            }
        }
        for (int b891 = -115; b891 < -94; ++b891) {
            r[891] = (byte) b891;
            if (sha1_32(r) == 183902632) {
                break;
            }
        }
        // r[892] tries 20 values, 82 to 101; if none matches, 101 remains.
        for (int b892 = 82; b892 < 102; ++b892) {
            r[892] = (byte) b892;
            if (sha1_32(r) == -194934533) {
                break;
            }
        }
        for (int b893 = 64; b893 < 73; ++b893) {
            r[893] = (byte) b893;
            if (sha1_32(r) == 654670813) {
                break;
            }
        }
        // r[894] tries 25 values from -128 up to -104; if none matches, -104 remains.
        for (int b894 = -128; b894 < -103; ++b894) {
            r[894] = (byte) b894;
            if (sha1_32(r) == -412129629) {
                break;
            }
        }
        for (int b895 = 110; b895 < 121; ++b895) {
            r[895] = (byte) b895;
            if (sha1_32(r) == -2039912985) {
                break;
            }
        }
        // r[896] tries 15 values, 71 to 85; if none matches, 85 remains.
        for (int b896 = 71; b896 < 86; ++b896) {
            r[896] = (byte) b896;
            if (sha1_32(r) == 855380403) {
                break;
            }
        }
        for (int b897 = 24; b897 < 48; ++b897) {
            r[897] = (byte) b897;
            if (sha1_32(r) == 2036259833) {
                break;
            }
        }
        // r[898] tries 27 values, -16 to 10; if none matches, 10 remains.
        for (int b898 = -16; b898 < 11; ++b898) {
            r[898] = (byte) b898;
            if (sha1_32(r) == -169112182) {
                break;
            }
        }
        for (int b899 = 100; b899 < 120; ++b899) {
            r[899] = (byte) b899;
            if (sha1_32(r) == 1241899635) {
                break;
            }
        }
        // r[900] tries 24 values, 48 to 71. Bytes 901 to 1125 are still zero in these digests.
        for (int b900 = 48; b900 < 72; ++b900) {
            r[900] = (byte) b900;
            if (sha1_32(r) == 647141222) {
                break;
            }
        }
        for (int b901 = 84; b901 < 92; ++b901) {
            r[901] = (byte) b901;
            if (sha1_32(r) == 279477770) {
                break;
            }
        }
        // r[902] tries 12 values, -20 to -9; if none matches, -9 remains.
        for (int b902 = -20; b902 < -8; ++b902) {
            r[902] = (byte) b902;
            if (sha1_32(r) == -1206239321) {
                break;
            }
        }
        for (int b903 = -118; b903 < -103; ++b903) {
            r[903] = (byte) b903;
            if (sha1_32(r) == 1505157910) {
                break;
            }
        }
        // r[904] tries 13 values, 90 to 102; if none matches, 102 remains.
        for (int b904 = 90; b904 < 103; ++b904) {
            r[904] = (byte) b904;
            if (sha1_32(r) == 518493728) {
                break;
            }
        }
        for (int b905 = 69; b905 < 87; ++b905) {
            r[905] = (byte) b905;
            if (sha1_32(r) == -483061712) {
                break;
            }
        }
        // r[906] tries 28 values, -48 to -21; if none matches, -21 remains.
        for (int b906 = -48; b906 < -20; ++b906) {
            r[906] = (byte) b906;
            if (sha1_32(r) == -2075546794) {
                break;
            }
        }
        for (int b907 = 116; b907 < 128; ++b907) {
            r[907] = (byte) b907;
            if (sha1_32(r) == -167475170) {
                break;
            }
        }
        // r[908] tries 22 values, -18 to 3; if none matches, 3 remains.
        for (int b908 = -18; b908 < 4; ++b908) {
            r[908] = (byte) b908;
            if (sha1_32(r) == 307184979) {
                break;
            }
        }
        for (int b909 = 98; b909 < 109; ++b909) {
            r[909] = (byte) b909;
            if (sha1_32(r) == 98252747) {
                break;
            }
        }
        // r[910] tries 22 values, 19 to 40; if none matches, 40 remains.
        for (int b910 = 19; b910 < 41; ++b910) {
            r[910] = (byte) b910;
            if (sha1_32(r) == -249473883) {
                break;
            }
        }
        for (int b911 = -64; b911 < -46; ++b911) {
            r[911] = (byte) b911;
            if (sha1_32(r) == 214727913) {
                break;
            }
        }
        // r[912] tries 10 values, -20 to -11; if none matches, -11 remains.
        for (int b912 = -20; b912 < -10; ++b912) {
            r[912] = (byte) b912;
            if (sha1_32(r) == -446097145) {
                break;
            }
        }
        for (int b913 = 47; b913 < 65; ++b913) {
            r[913] = (byte) b913;
            if (sha1_32(r) == -1619440111) {
                break;
            }
        }
        // r[914] tries 15 values, -16 to -2; if none matches, -2 remains.
        for (int b914 = -16; b914 < -1; ++b914) {
            r[914] = (byte) b914;
            if (sha1_32(r) == 1726286240) {
                break;
            }
        }
        for (int b915 = 110; b915 < 128; ++b915) {
            r[915] = (byte) b915;
            if (sha1_32(r) == 396947906) {
                break;
            }
        }
        // r[916] tries 6 values, -109 to -104; if none matches, -104 remains.
        for (int b916 = -109; b916 < -103; ++b916) {
            r[916] = (byte) b916;
            if (sha1_32(r) == 295656457) {
                break;
            }
        }
        for (int b917 = -27; b917 < -5; ++b917) {
            r[917] = (byte) b917;
            if (sha1_32(r) == -827244014) {
                break;
            }
        }
        // r[918] tries 20 values, 6 to 25; if none matches, 25 remains.
        for (int b918 = 6; b918 < 26; ++b918) {
            r[918] = (byte) b918;
            if (sha1_32(r) == -1125718379) {
                break;
            }
        }
        for (int b919 = 4; b919 < 18; ++b919) {
            r[919] = (byte) b919;
            if (sha1_32(r) == 768028410) {
                break;
            }
        }
        // r[920] tries 5 values, 50 to 54; if none matches, 54 remains.
        for (int b920 = 50; b920 < 55; ++b920) {
            r[920] = (byte) b920;
            if (sha1_32(r) == 1134291435) {
                break;
            }
        }
        for (int b921 = 12; b921 < 28; ++b921) {
            r[921] = (byte) b921;
            if (sha1_32(r) == -254243944) {
                break;
            }
        }
        // r[922] tries 19 values, -19 to -1; if none matches, -1 remains.
        for (int b922 = -19; b922 < 0; ++b922) {
            r[922] = (byte) b922;
            if (sha1_32(r) == 1391364581) {
                break;
            }
        }
        for (int b923 = 75; b923 < 83; ++b923) {
            r[923] = (byte) b923;
            if (sha1_32(r) == -338232198) {
                break;
            }
        }
        // r[924] tries 8 values, 50 to 57; if none matches, 57 remains.
        for (int b924 = 50; b924 < 58; ++b924) {
            r[924] = (byte) b924;
            if (sha1_32(r) == -1651848563) {
                break;
            }
        }
        for (int b925 = -25; b925 < -8; ++b925) {
            r[925] = (byte) b925;
            if (sha1_32(r) == 402663585) {
                break;
            }
        }
        // r[926] tries 11 values, -13 to -3; if none matches, -3 remains.
        for (int b926 = -13; b926 < -2; ++b926) {
            r[926] = (byte) b926;
            if (sha1_32(r) == 15521603) {
                break;
            }
        }
        // Only two candidates, 46 and 47; r[927] ends at 47 unless 46 matches.
        for (int b927 = 46; b927 < 48; ++b927) {
            r[927] = (byte) b927;
            if (sha1_32(r) == -1612446963) {
                break;
            }
        }
        // r[928] tries 15 values, -13 to 1; if none matches, 1 remains.
        for (int b928 = -13; b928 < 2; ++b928) {
            r[928] = (byte) b928;
            if (sha1_32(r) == -1679841357) {
                break;
            }
        }
        for (int b929 = 109; b929 < 120; ++b929) {
            r[929] = (byte) b929;
            if (sha1_32(r) == 1088167368) {
                break;
            }
        }
        // r[930] tries 18 values, 104 to 121; if none matches, 121 remains.
        for (int b930 = 104; b930 < 122; ++b930) {
            r[930] = (byte) b930;
            if (sha1_32(r) == -967887135) {
                break;
            }
        }
        for (int b931 = 30; b931 < 34; ++b931) {
            r[931] = (byte) b931;
            if (sha1_32(r) == 1546761153) {
                break;
            }
        }
        // r[932] tries 5 values, 95 to 99; if none matches, 99 remains.
        for (int b932 = 95; b932 < 100; ++b932) {
            r[932] = (byte) b932;
            if (sha1_32(r) == -1841606447) {
                break;
            }
        }
        for (int b933 = 117; b933 < 128; ++b933) {
            r[933] = (byte) b933;
            if (sha1_32(r) == -1981615271) {
                break;
            }
        }
        // r[934] tries 14 values, 0 to 13, beginning with the byte unchanged.
        for (int b934 = 0; b934 < 14; ++b934) {
            r[934] = (byte) b934;
            if (sha1_32(r) == 2064555925) {
                break;
            }
        }
        for (int b935 = -60; b935 < -50; ++b935) {
            r[935] = (byte) b935;
            if (sha1_32(r) == -1774703617) {
                break;
            }
        }
        // r[936] tries 23 values, 6 to 28; if none matches, 28 remains.
        for (int b936 = 6; b936 < 29; ++b936) {
            r[936] = (byte) b936;
            if (sha1_32(r) == 328033526) {
                break;
            }
        }
        for (int b937 = 83; b937 < 101; ++b937) {
            r[937] = (byte) b937;
            if (sha1_32(r) == 1483977043) {
                break;
            }
        }
        // r[938] tries 5 values, -39 to -35; if none matches, -35 remains.
        for (int b938 = -39; b938 < -34; ++b938) {
            r[938] = (byte) b938;
            if (sha1_32(r) == 785194240) {
                break;
            }
        }
        for (int b939 = 26; b939 < 40; ++b939) {
            r[939] = (byte) b939;
            if (sha1_32(r) == -409463276) {
                break;
            }
        }
        // r[940] tries 17 values, 111 to 127; if none matches, 127 remains.
        for (int b940 = 111; b940 < 128; ++b940) {
            r[940] = (byte) b940;
            if (sha1_32(r) == 939775875) {
                break;
            }
        }
        for (int b941 = -50; b941 < -31; ++b941) {
            r[941] = (byte) b941;
            if (sha1_32(r) == -992639449) {
                break;
            }
        }
        // r[942] tries 14 values, -102 to -89; if none matches, -89 remains.
        for (int b942 = -102; b942 < -88; ++b942) {
            r[942] = (byte) b942;
            if (sha1_32(r) == -897595112) {
                break;
            }
        }
        for (int b943 = 46; b943 < 54; ++b943) {
            r[943] = (byte) b943;
            if (sha1_32(r) == 1700847754) {
                break;
            }
        }
        // r[944] tries 13 values, 73 to 85; if none matches, 85 remains.
        for (int b944 = 73; b944 < 86; ++b944) {
            r[944] = (byte) b944;
            if (sha1_32(r) == -1774689003) {
                break;
            }
        }
        for (int b945 = 105; b945 < 116; ++b945) {
            r[945] = (byte) b945;
            if (sha1_32(r) == -2142836794) {
                break;
            }
        }
        // r[946] tries 12 values, 86 to 97; if none matches, 97 remains.
        for (int b946 = 86; b946 < 98; ++b946) {
            r[946] = (byte) b946;
            if (sha1_32(r) == -481643126) {
                break;
            }
        }
        for (int b947 = -126; b947 < -104; ++b947) {
            r[947] = (byte) b947;
            if (sha1_32(r) == -812312929) {
                break;
            }
        }
        // r[948] tries 15 values, -46 to -32; if none matches, -32 remains.
        for (int b948 = -46; b948 < -31; ++b948) {
            r[948] = (byte) b948;
            if (sha1_32(r) == 1299062799) {
                break;
            }
        }
        for (int b949 = 27; b949 < 40; ++b949) {
            r[949] = (byte) b949;
            if (sha1_32(r) == 382810826) {
                break;
            }
        }
        // r[950] tries 15 values, 40 to 54; if none matches, 54 remains.
        for (int b950 = 40; b950 < 55; ++b950) {
            r[950] = (byte) b950;
            if (sha1_32(r) == 1787156108) {
                break;
            }
        }
        for (int b951 = 110; b951 < 116; ++b951) {
            r[951] = (byte) b951;
            if (sha1_32(r) == -1879034730) {
                break;
            }
        }
        // r[952] tries 13 values, 94 to 106; if none matches, 106 remains.
        for (int b952 = 94; b952 < 107; ++b952) {
            r[952] = (byte) b952;
            if (sha1_32(r) == 1814956276) {
                break;
            }
        }
        for (int b953 = 67; b953 < 83; ++b953) {
            r[953] = (byte) b953;
            if (sha1_32(r) == -1523216674) {
                break;
            }
        }
        for (int b954 = -76; b954 < -69; ++b954) {
            r[954] = (byte) b954;
            // The next loop, for r[955], tests against this same constant.
            if (sha1_32(r) == 447597550) {
                break;
            }
        }
        // The target repeats the one for r[954]. Candidate 0 brings back the buffer that r[954]
        // matched, so this search stops by 0 at the latest, within -11 to 0.
        for (int b955 = -11; b955 < 3; ++b955) {
            r[955] = (byte) b955;
            if (sha1_32(r) == 447597550) {
                break;
            }
        }
        // r[956] tries 23 values, -107 to -85; if none matches, -85 remains.
        for (int b956 = -107; b956 < -84; ++b956) {
            r[956] = (byte) b956;
            if (sha1_32(r) == 1891754788) {
                break;
            }
        }
        for (int b957 = 84; b957 < 88; ++b957) {
            r[957] = (byte) b957;
            if (sha1_32(r) == -1263402728) {
                break;
            }
        }
        // r[958] tries 27 values, -105 to -79; if none matches, -79 remains.
        for (int b958 = -105; b958 < -78; ++b958) {
            r[958] = (byte) b958;
            if (sha1_32(r) == 919362740) {
                break;
            }
        }
        for (int b959 = 43; b959 < 58; ++b959) {
            r[959] = (byte) b959;
            if (sha1_32(r) == 612787262) {
                break;
            }
        }
        // r[960] tries 22 values, -23 to -2; if none matches, -2 remains.
        for (int b960 = -23; b960 < -1; ++b960) {
            r[960] = (byte) b960;
            if (sha1_32(r) == 397255257) {
                break;
            }
        }
        for (int b961 = -11; b961 < 2; ++b961) {
            r[961] = (byte) b961;
            if (sha1_32(r) == -1289052199) {
                break;
            }
        }
        // r[962] tries 25 values, -90 to -66; if none matches, -66 remains.
        for (int b962 = -90; b962 < -65; ++b962) {
            r[962] = (byte) b962;
            if (sha1_32(r) == -1389360357) {
                break;
            }
        }
        for (int b963 = -94; b963 < -76; ++b963) {
            r[963] = (byte) b963;
            if (sha1_32(r) == 1879001747) {
                break;
            }
        }
        // r[964] tries 14 values, 77 to 90; if none matches, 90 remains.
        for (int b964 = 77; b964 < 91; ++b964) {
            r[964] = (byte) b964;
            if (sha1_32(r) == -1073484545) {
                break;
            }
        }
        for (int b965 = 40; b965 < 61; ++b965) {
            r[965] = (byte) b965;
            if (sha1_32(r) == -2100256910) {
                break;
            }
        }
        // r[966] tries 26 values, 12 to 37; if none matches, 37 remains.
        for (int b966 = 12; b966 < 38; ++b966) {
            r[966] = (byte) b966;
            if (sha1_32(r) == 1245189318) {
                break;
            }
        }
        for (int b967 = 102; b967 < 125; ++b967) {
            r[967] = (byte) b967;
            if (sha1_32(r) == 1973747625) {
                break;
            }
        }
        // r[968] tries 16 values, 6 to 21; if none matches, 21 remains.
        for (int b968 = 6; b968 < 22; ++b968) {
            r[968] = (byte) b968;
            if (sha1_32(r) == -31160877) {
                break;
            }
        }
        for (int b969 = -102; b969 < -85; ++b969) {
            r[969] = (byte) b969;
            if (sha1_32(r) == -2133939131) {
                break;
            }
        }
        // r[970] tries 9 values, -59 to -51; if none matches, -51 remains.
        for (int b970 = -59; b970 < -50; ++b970) {
            r[970] = (byte) b970;
            if (sha1_32(r) == -1509021874) {
                break;
            }
        }
        for (int b971 = 48; b971 < 64; ++b971) {
            r[971] = (byte) b971;
            if (sha1_32(r) == -574241266) {
                break;
            }
        }
        // r[972] tries 6 values, -97 to -92; if none matches, -92 remains.
        for (int b972 = -97; b972 < -91; ++b972) {
            r[972] = (byte) b972;
            if (sha1_32(r) == 2009254147) {
                break;
            }
        }
        for (int b973 = -128; b973 < -108; ++b973) {
            r[973] = (byte) b973;
            if (sha1_32(r) == 16826091) {
                break;
            }
        }
        // r[974] tries 9 values, 63 to 71; if none matches, 71 remains.
        for (int b974 = 63; b974 < 72; ++b974) {
            r[974] = (byte) b974;
            if (sha1_32(r) == 1498518064) {
                break;
            }
        }
        for (int b975 = -74; b975 < -57; ++b975) {
            r[975] = (byte) b975;
            if (sha1_32(r) == -519922321) {
                break;
            }
        }
        // r[976] tries 22 values, 60 to 81; if none matches, 81 remains.
        for (int b976 = 60; b976 < 82; ++b976) {
            r[976] = (byte) b976;
            if (sha1_32(r) == -892843639) {
                break;
            }
        }
        for (int b977 = -61; b977 < -47; ++b977) {
            r[977] = (byte) b977;
            if (sha1_32(r) == -423255222) {
                break;
            }
        }
        // r[978] tries 6 values, 120 to 125; if none matches, 125 remains.
        for (int b978 = 120; b978 < 126; ++b978) {
            r[978] = (byte) b978;
            if (sha1_32(r) == -965691083) {
                break;
            }
        }
        for (int b979 = -101; b979 < -87; ++b979) {
            r[979] = (byte) b979;
            if (sha1_32(r) == -1633166035) {
                break;
            }
        }
        // r[980] tries 13 values, -47 to -35; if none matches, -35 remains.
        for (int b980 = -47; b980 < -34; ++b980) {
            r[980] = (byte) b980;
            if (sha1_32(r) == -210647791) {
                break;
            }
        }
        for (int b981 = 4; b981 < 20; ++b981) {
            r[981] = (byte) b981;
            if (sha1_32(r) == -776094172) {
                break;
            }
        }
        // r[982] tries 6 values, -82 to -77; if none matches, -77 remains.
        for (int b982 = -82; b982 < -76; ++b982) {
            r[982] = (byte) b982;
            if (sha1_32(r) == 261804492) {
                break;
            }
        }
        for (int b983 = 47; b983 < 76; ++b983) {
            r[983] = (byte) b983;
            if (sha1_32(r) == -1519705527) {
                break;
            }
        }
        // r[984] tries 18 values from -128 up to -111; if none matches, -111 remains.
        for (int b984 = -128; b984 < -110; ++b984) {
            r[984] = (byte) b984;
            if (sha1_32(r) == 1534818962) {
                break;
            }
        }
        // r[985] tries 5 values, 123 to 127, ending at the byte maximum.
        for (int b985 = 123; b985 < 128; ++b985) {
            r[985] = (byte) b985;
            if (sha1_32(r) == 575827726) {
                break;
            }
        }
        // r[986] tries 9 values, -33 to -25; if none matches, -25 remains.
        for (int b986 = -33; b986 < -24; ++b986) {
            r[986] = (byte) b986;
            if (sha1_32(r) == -535324613) {
                break;
            }
        }
        for (int b987 = 57; b987 < 80; ++b987) {
            r[987] = (byte) b987;
            if (sha1_32(r) == -373699169) {
                break;
            }
        }
        // r[988] tries 10 values, -91 to -82; if none matches, -82 remains.
        for (int b988 = -91; b988 < -81; ++b988) {
            r[988] = (byte) b988;
            if (sha1_32(r) == 1292877873) {
                break;
            }
        }
        for (int b989 = -30; b989 < -15; ++b989) {
            r[989] = (byte) b989;
            if (sha1_32(r) == 1995419866) {
                break;
            }
        }
        // r[990] tries 16 values, 91 to 106; if none matches, 106 remains.
        for (int b990 = 91; b990 < 107; ++b990) {
            r[990] = (byte) b990;
            if (sha1_32(r) == -623876695) {
                break;
            }
        }
        for (int b991 = 120; b991 < 128; ++b991) {
            r[991] = (byte) b991;
            if (sha1_32(r) == -1835495411) {
                break;
            }
        }
        // r[992] tries 9 values, -26 to -18; if none matches, -18 remains.
        for (int b992 = -26; b992 < -17; ++b992) {
            r[992] = (byte) b992;
            if (sha1_32(r) == 96595009) {
                break;
            }
        }
        for (int b993 = 96; b993 < 118; ++b993) {
            r[993] = (byte) b993;
            if (sha1_32(r) == 259310717) {
                break;
            }
        }
        // r[994] tries 12 values, -66 to -55; if none matches, -55 remains.
        for (int b994 = -66; b994 < -54; ++b994) {
            r[994] = (byte) b994;
            if (sha1_32(r) == -2089393943) {
                break;
            }
        }
        for (int b995 = 17; b995 < 28; ++b995) {
            r[995] = (byte) b995;
            if (sha1_32(r) == 732240889) {
                break;
            }
        }
        // r[996] tries 24 values, -61 to -38; if none matches, -38 remains.
        for (int b996 = -61; b996 < -37; ++b996) {
            r[996] = (byte) b996;
            if (sha1_32(r) == -381424154) {
                break;
            }
        }
        for (int b997 = 115; b997 < 125; ++b997) {
            r[997] = (byte) b997;
            if (sha1_32(r) == 1815624924) {
                break;
            }
        }
        // r[998] tries 22 values, -58 to -37; if none matches, -37 remains.
        for (int b998 = -58; b998 < -36; ++b998) {
            r[998] = (byte) b998;
            if (sha1_32(r) == 1176849741) {
                break;
            }
        }
        for (int b999 = 100; b999 < 114; ++b999) {
            r[999] = (byte) b999;
            if (sha1_32(r) == 1599023318) {
                break;
            }
        }
        // r[1000] tries 7 values, 60 to 66. Bytes 1001 to 1125 are still zero here.
        for (int b1000 = 60; b1000 < 67; ++b1000) {
            r[1000] = (byte) b1000;
            if (sha1_32(r) == 216605747) {
                break;
            }
        }
        for (int b1001 = 26; b1001 < 37; ++b1001) {
            r[1001] = (byte) b1001;
            if (sha1_32(r) == -1599576427) {
                break;
            }
        }
        // r[1002] tries 19 values, 103 to 121; if none matches, 121 remains.
        for (int b1002 = 103; b1002 < 122; ++b1002) {
            r[1002] = (byte) b1002;
            if (sha1_32(r) == 1414730054) {
                break;
            }
        }
        for (int b1003 = 40; b1003 < 45; ++b1003) {
            r[1003] = (byte) b1003;
            if (sha1_32(r) == -114567381) {
                break;
            }
        }
        // r[1004] tries 12 values, 61 to 72; if none matches, 72 remains.
        for (int b1004 = 61; b1004 < 73; ++b1004) {
            r[1004] = (byte) b1004;
            if (sha1_32(r) == 1564694951) {
                break;
            }
        }
        for (int b1005 = -77; b1005 < -63; ++b1005) {
            r[1005] = (byte) b1005;
            if (sha1_32(r) == -1158612625) {
                break;
            }
        }
        // r[1006] tries 21 values from -128 up to -108; if none matches, -108 remains.
        for (int b1006 = -128; b1006 < -107; ++b1006) {
            r[1006] = (byte) b1006;
            if (sha1_32(r) == -1959044567) {
                break;
            }
        }
        for (int b1007 = 33; b1007 < 40; ++b1007) {
            r[1007] = (byte) b1007;
            if (sha1_32(r) == -1689057529) {
                break;
            }
        }
        // r[1008] tries 14 values, 18 to 31; if none matches, 31 remains.
        for (int b1008 = 18; b1008 < 32; ++b1008) {
            r[1008] = (byte) b1008;
            if (sha1_32(r) == -1592569023) {
                break;
            }
        }
        for (int b1009 = 9; b1009 < 26; ++b1009) {
            r[1009] = (byte) b1009;
            if (sha1_32(r) == -294855004) {
                break;
            }
        }
        // r[1010] tries 8 values, -113 to -106; if none matches, -106 remains.
        for (int b1010 = -113; b1010 < -105; ++b1010) {
            r[1010] = (byte) b1010;
            if (sha1_32(r) == 1846473400) {
                break;
            }
        }
        for (int b1011 = -76; b1011 < -56; ++b1011) {
            r[1011] = (byte) b1011;
            if (sha1_32(r) == -814496197) {
                break;
            }
        }
        // r[1012] tries 8 values, -112 to -105; if none matches, -105 remains.
        for (int b1012 = -112; b1012 < -104; ++b1012) {
            r[1012] = (byte) b1012;
            if (sha1_32(r) == 1342607874) {
                break;
            }
        }
        for (int b1013 = -100; b1013 < -94; ++b1013) {
            r[1013] = (byte) b1013;
            if (sha1_32(r) == 2077812961) {
                break;
            }
        }
        // r[1014] tries 16 values, -51 to -36; if none matches, -36 remains.
        for (int b1014 = -51; b1014 < -35; ++b1014) {
            r[1014] = (byte) b1014;
            if (sha1_32(r) == 1456507401) {
                break;
            }
        }
        // Only two candidates, -63 and -62; r[1015] ends at -62 unless -63 matches.
        for (int b1015 = -63; b1015 < -61; ++b1015) {
            r[1015] = (byte) b1015;
            if (sha1_32(r) == -186086281) {
                break;
            }
        }
        // r[1016] tries 24 values, -30 to -7; if none matches, -7 remains.
        for (int b1016 = -30; b1016 < -6; ++b1016) {
            r[1016] = (byte) b1016;
            if (sha1_32(r) == -62349109) {
                break;
            }
        }
        for (int b1017 = -56; b1017 < -28; ++b1017) {
            r[1017] = (byte) b1017;
            if (sha1_32(r) == -620597884) {
                break;
            }
        }
        // r[1018] tries 15 values from -128 up to -114; if none matches, -114 remains.
        for (int b1018 = -128; b1018 < -113; ++b1018) {
            r[1018] = (byte) b1018;
            if (sha1_32(r) == -2135546461) {
                break;
            }
        }
        for (int b1019 = 85; b1019 < 106; ++b1019) {
            r[1019] = (byte) b1019;
            if (sha1_32(r) == -1971571193) {
                break;
            }
        }
        // r[1020] tries 6 values, -1 to 4; if none matches, 4 remains.
        for (int b1020 = -1; b1020 < 5; ++b1020) {
            r[1020] = (byte) b1020;
            if (sha1_32(r) == 2068784767) {
                break;
            }
        }
        for (int b1021 = 102; b1021 < 120; ++b1021) {
            r[1021] = (byte) b1021;
            if (sha1_32(r) == -288857890) {
                break;
            }
        }
        // r[1022] tries 16 values, -6 to 9; if none matches, 9 remains.
        for (int b1022 = -6; b1022 < 10; ++b1022) {
            r[1022] = (byte) b1022;
            if (sha1_32(r) == -483395252) {
                break;
            }
        }
        for (int b1023 = -100; b1023 < -85; ++b1023) {
            r[1023] = (byte) b1023;
            if (sha1_32(r) == 974820130) {
                break;
            }
        }
        // r[1024] tries 17 values, 31 to 47; if none matches, 47 remains.
        for (int b1024 = 31; b1024 < 48; ++b1024) {
            r[1024] = (byte) b1024;
            if (sha1_32(r) == 1454658281) {
                break;
            }
        }
        for (int b1025 = -87; b1025 < -63; ++b1025) {
            r[1025] = (byte) b1025;
            if (sha1_32(r) == -1252989701) {
                break;
            }
        }
        // r[1026] tries 15 values, 74 to 88; if none matches, 88 remains.
        for (int b1026 = 74; b1026 < 89; ++b1026) {
            r[1026] = (byte) b1026;
            if (sha1_32(r) == 1710283064) {
                break;
            }
        }
        for (int b1027 = -29; b1027 < -14; ++b1027) {
            r[1027] = (byte) b1027;
            if (sha1_32(r) == 1960651414) {
                break;
            }
        }
        // r[1028] tries 24 values, 56 to 79; if none matches, 79 remains.
        for (int b1028 = 56; b1028 < 80; ++b1028) {
            r[1028] = (byte) b1028;
            if (sha1_32(r) == -206545534) {
                break;
            }
        }
        for (int b1029 = -32; b1029 < -9; ++b1029) {
            r[1029] = (byte) b1029;
            if (sha1_32(r) == 561195126) {
                break;
            }
        }
        // r[1030] tries 19 values, 20 to 38; if none matches, 38 remains.
        for (int b1030 = 20; b1030 < 39; ++b1030) {
            r[1030] = (byte) b1030;
            if (sha1_32(r) == 505332092) {
                break;
            }
        }
        for (int b1031 = 58; b1031 < 64; ++b1031) {
            r[1031] = (byte) b1031;
            if (sha1_32(r) == 996757136) {
                break;
            }
        }
        // r[1032] tries 24 values, 78 to 101; if none matches, 101 remains.
        for (int b1032 = 78; b1032 < 102; ++b1032) {
            r[1032] = (byte) b1032;
            if (sha1_32(r) == 210460459) {
                break;
            }
        }
        for (int b1033 = -30; b1033 < -15; ++b1033) {
            r[1033] = (byte) b1033;
            if (sha1_32(r) == -574555534) {
                break;
            }
        }
        // r[1034] tries 20 values, -68 to -49; if none matches, -49 remains.
        for (int b1034 = -68; b1034 < -48; ++b1034) {
            r[1034] = (byte) b1034;
            if (sha1_32(r) == -450093198) {
                break;
            }
        }
        for (int b1035 = -34; b1035 < -23; ++b1035) {
            r[1035] = (byte) b1035;
            if (sha1_32(r) == 1463865102) {
                break;
            }
        }
        // r[1036] tries 9 values, 36 to 44; if none matches, 44 remains.
        for (int b1036 = 36; b1036 < 45; ++b1036) {
            r[1036] = (byte) b1036;
            if (sha1_32(r) == -336103351) {
                break;
            }
        }
        for (int b1037 = 68; b1037 < 81; ++b1037) {
            r[1037] = (byte) b1037;
            if (sha1_32(r) == -1530722998) {
                break;
            }
        }
        // r[1038] tries 17 values, -46 to -30; if none matches, -30 remains.
        for (int b1038 = -46; b1038 < -29; ++b1038) {
            r[1038] = (byte) b1038;
            if (sha1_32(r) == 1052136638) {
                break;
            }
        }
        for (int b1039 = -33; b1039 < -18; ++b1039) {
            r[1039] = (byte) b1039;
            if (sha1_32(r) == -1074110492) {
                break;
            }
        }
        // r[1040] tries 11 values, 41 to 51; if none matches, 51 remains.
        for (int b1040 = 41; b1040 < 52; ++b1040) {
            r[1040] = (byte) b1040;
            if (sha1_32(r) == -179373367) {
                break;
            }
        }
        for (int b1041 = -43; b1041 < -27; ++b1041) {
            r[1041] = (byte) b1041;
            if (sha1_32(r) == -614016407) {
                break;
            }
        }
        // r[1042] tries 9 values from -128 up to -120; if none matches, -120 remains.
        for (int b1042 = -128; b1042 < -119; ++b1042) {
            r[1042] = (byte) b1042;
            if (sha1_32(r) == -647917329) {
                break;
            }
        }
        for (int b1043 = 85; b1043 < 103; ++b1043) {
            r[1043] = (byte) b1043;
            if (sha1_32(r) == 1588209721) {
                break;
            }
        }
        // r[1044] tries 17 values, -68 to -52; if none matches, -52 remains.
        for (int b1044 = -68; b1044 < -51; ++b1044) {
            r[1044] = (byte) b1044;
            if (sha1_32(r) == -1727619922) {
                break;
            }
        }
        for (int b1045 = -95; b1045 < -78; ++b1045) {
            r[1045] = (byte) b1045;
            if (sha1_32(r) == 292250692) {
                break;
            }
        }
        // r[1046] tries 23 values, -104 to -82; if none matches, -82 remains.
        for (int b1046 = -104; b1046 < -81; ++b1046) {
            r[1046] = (byte) b1046;
            if (sha1_32(r) == -1011255887) {
                break;
            }
        }
        for (int b1047 = -64; b1047 < -55; ++b1047) {
            r[1047] = (byte) b1047;
            if (sha1_32(r) == -572791250) {
                break;
            }
        }
        // r[1048] tries 24 values, -72 to -49; if none matches, -49 remains.
        for (int b1048 = -72; b1048 < -48; ++b1048) {
            r[1048] = (byte) b1048;
            if (sha1_32(r) == 304408667) {
                break;
            }
        }
        for (int b1049 = -13; b1049 < 9; ++b1049) {
            r[1049] = (byte) b1049;
            if (sha1_32(r) == 292071942) {
                break;
            }
        }
        // r[1050] tries 15 values, -118 to -104; if none matches, -104 remains.
        for (int b1050 = -118; b1050 < -103; ++b1050) {
            r[1050] = (byte) b1050;
            if (sha1_32(r) == 1077939181) {
                break;
            }
        }
        for (int b1051 = 25; b1051 < 50; ++b1051) {
            r[1051] = (byte) b1051;
            if (sha1_32(r) == 451095154) {
                break;
            }
        }
        // r[1052] tries 4 values, 27 to 30; if none matches, 30 remains.
        for (int b1052 = 27; b1052 < 31; ++b1052) {
            r[1052] = (byte) b1052;
            if (sha1_32(r) == 1119677489) {
                break;
            }
        }
        for (int b1053 = 5; b1053 < 14; ++b1053) {
            r[1053] = (byte) b1053;
            if (sha1_32(r) == 1010982100) {
                break;
            }
        }
        // r[1054] tries 15 values, 26 to 40; if none matches, 40 remains.
        for (int b1054 = 26; b1054 < 41; ++b1054) {
            r[1054] = (byte) b1054;
            if (sha1_32(r) == 1255332835) {
                break;
            }
        }
        for (int b1055 = 52; b1055 < 66; ++b1055) {
            r[1055] = (byte) b1055;
            if (sha1_32(r) == 1980716647) {
                break;
            }
        }
        // r[1056] tries 22 values, -13 to 8; if none matches, 8 remains.
        for (int b1056 = -13; b1056 < 9; ++b1056) {
            r[1056] = (byte) b1056;
            if (sha1_32(r) == 1729392779) {
                break;
            }
        }
        for (int b1057 = -24; b1057 < 0; ++b1057) {
            r[1057] = (byte) b1057;
            if (sha1_32(r) == 252974515) {
                break;
            }
        }
        // r[1058] tries 18 values, 16 to 33; if none matches, 33 remains.
        for (int b1058 = 16; b1058 < 34; ++b1058) {
            r[1058] = (byte) b1058;
            if (sha1_32(r) == -145564923) {
                break;
            }
        }
        for (int b1059 = -52; b1059 < -37; ++b1059) {
            r[1059] = (byte) b1059;
            if (sha1_32(r) == -121480026) {
                break;
            }
        }
        // r[1060] tries 15 values, 75 to 89; if none matches, 89 remains.
        for (int b1060 = 75; b1060 < 90; ++b1060) {
            r[1060] = (byte) b1060;
            if (sha1_32(r) == -911423591) {
                break;
            }
        }
        for (int b1061 = -72; b1061 < -46; ++b1061) {
            r[1061] = (byte) b1061;
            if (sha1_32(r) == 2086564268) {
                break;
            }
        }
        // r[1062] tries 22 values, 74 to 95; if none matches, 95 remains.
        for (int b1062 = 74; b1062 < 96; ++b1062) {
            r[1062] = (byte) b1062;
            if (sha1_32(r) == -1078197159) {
                break;
            }
        }
        for (int b1063 = -105; b1063 < -89; ++b1063) {
            r[1063] = (byte) b1063;
            if (sha1_32(r) == 875809646) {
                break;
            }
        }
        // Only -109 is tried, so r[1064] ends as -109 whatever the hash gives; the test cannot
        // change that.
        for (int b1064 = -109; b1064 < -108; ++b1064) {
            r[1064] = (byte) b1064;
            if (sha1_32(r) == -1363792111) {
                break;
            }
        }
        for (int b1065 = -90; b1065 < -80; ++b1065) {
            r[1065] = (byte) b1065;
            if (sha1_32(r) == 1305593638) {
                break;
            }
        }
        // r[1066] tries 25 values, 5 to 29; if none matches, 29 remains.
        for (int b1066 = 5; b1066 < 30; ++b1066) {
            r[1066] = (byte) b1066;
            if (sha1_32(r) == -1982636009) {
                break;
            }
        }
        for (int b1067 = 62; b1067 < 68; ++b1067) {
            r[1067] = (byte) b1067;
            if (sha1_32(r) == 219774413) {
                break;
            }
        }
        // r[1068] tries 25 values, -111 to -87; if none matches, -87 remains.
        for (int b1068 = -111; b1068 < -86; ++b1068) {
            r[1068] = (byte) b1068;
            if (sha1_32(r) == 478315585) {
                break;
            }
        }
        for (int b1069 = 20; b1069 < 38; ++b1069) {
            r[1069] = (byte) b1069;
            if (sha1_32(r) == 862669068) {
                break;
            }
        }
        // r[1070] tries 15 values, -77 to -63; if none matches, -63 remains.
        for (int b1070 = -77; b1070 < -62; ++b1070) {
            r[1070] = (byte) b1070;
            if (sha1_32(r) == -621000950) {
                break;
            }
        }
        for (int b1071 = -95; b1071 < -69; ++b1071) {
            r[1071] = (byte) b1071;
            if (sha1_32(r) == -773554764) {
                break;
            }
        }
        // r[1072] tries 12 values, -64 to -53; if none matches, -53 remains.
        for (int b1072 = -64; b1072 < -52; ++b1072) {
            r[1072] = (byte) b1072;
            if (sha1_32(r) == 805494381) {
                break;
            }
        }
        for (int b1073 = 71; b1073 < 90; ++b1073) {
            r[1073] = (byte) b1073;
            if (sha1_32(r) == -959175578) {
                break;
            }
        }
        // r[1074] tries 25 values, 18 to 42; if none matches, 42 remains.
        for (int b1074 = 18; b1074 < 43; ++b1074) {
            r[1074] = (byte) b1074;
            if (sha1_32(r) == -888228932) {
                break;
            }
        }
        for (int b1075 = 24; b1075 < 47; ++b1075) {
            r[1075] = (byte) b1075;
            if (sha1_32(r) == 1241156500) {
                break;
            }
        }
        // r[1076] tries 16 values, 95 to 110; if none matches, 110 remains.
        for (int b1076 = 95; b1076 < 111; ++b1076) {
            r[1076] = (byte) b1076;
            if (sha1_32(r) == 612544762) {
                break;
            }
        }
        for (int b1077 = -86; b1077 < -72; ++b1077) {
            r[1077] = (byte) b1077;
            if (sha1_32(r) == -1344559548) {
                break;
            }
        }
        // r[1078] tries 17 values, -87 to -71; if none matches, -71 remains.
        for (int b1078 = -87; b1078 < -70; ++b1078) {
            r[1078] = (byte) b1078;
            if (sha1_32(r) == 1561115357) {
                break;
            }
        }
        for (int b1079 = -102; b1079 < -88; ++b1079) {
            r[1079] = (byte) b1079;
            if (sha1_32(r) == 1509271753) {
                break;
            }
        }
        // r[1080] tries 27 values, 36 to 62; if none matches, 62 remains.
        for (int b1080 = 36; b1080 < 63; ++b1080) {
            r[1080] = (byte) b1080;
            if (sha1_32(r) == -1904132925) {
                break;
            }
        }
        for (int b1081 = 35; b1081 < 55; ++b1081) {
            r[1081] = (byte) b1081;
            if (sha1_32(r) == 1196958771) {
                break;
            }
        }
        // r[1082] tries 20 values, 81 to 100; if none matches, 100 remains.
        for (int b1082 = 81; b1082 < 101; ++b1082) {
            r[1082] = (byte) b1082;
            if (sha1_32(r) == 1867358537) {
                break;
            }
        }
        for (int b1083 = 45; b1083 < 57; ++b1083) {
            r[1083] = (byte) b1083;
            if (sha1_32(r) == 1399870081) {
                break;
            }
        }
        // r[1084] tries 19 values, 67 to 85; if none matches, 85 remains.
        for (int b1084 = 67; b1084 < 86; ++b1084) {
            r[1084] = (byte) b1084;
            if (sha1_32(r) == -756178452) {
                break;
            }
        }
        for (int b1085 = -86; b1085 < -70; ++b1085) {
            r[1085] = (byte) b1085;
            if (sha1_32(r) == -1724735837) {
                break;
            }
        }
        // r[1086] tries 11 values, 14 to 24; if none matches, 24 remains.
        for (int b1086 = 14; b1086 < 25; ++b1086) {
            r[1086] = (byte) b1086;
            if (sha1_32(r) == -2100003045) {
                break;
            }
        }
        for (int b1087 = 89; b1087 < 113; ++b1087) {
            r[1087] = (byte) b1087;
            if (sha1_32(r) == 1609304834) {
                break;
            }
        }
        // r[1088] tries 23 values, -75 to -53; if none matches, -53 remains.
        for (int b1088 = -75; b1088 < -52; ++b1088) {
            r[1088] = (byte) b1088;
            if (sha1_32(r) == 1906779229) {
                break;
            }
        }
        for (int b1089 = -97; b1089 < -85; ++b1089) {
            r[1089] = (byte) b1089;
            if (sha1_32(r) == -27708787) {
                break;
            }
        }
        // r[1090] tries 12 values, 29 to 40; if none matches, 40 remains.
        for (int b1090 = 29; b1090 < 41; ++b1090) {
            r[1090] = (byte) b1090;
            if (sha1_32(r) == 421934490) {
                break;
            }
        }
        for (int b1091 = -91; b1091 < -74; ++b1091) {
            r[1091] = (byte) b1091;
            if (sha1_32(r) == 1434175689) {
                break;
            }
        }
        // r[1092] tries 17 values, 31 to 47; if none matches, 47 remains.
        for (int b1092 = 31; b1092 < 48; ++b1092) {
            r[1092] = (byte) b1092;
            if (sha1_32(r) == 872973548) {
                break;
            }
        }
        for (int b1093 = 18; b1093 < 41; ++b1093) {
            r[1093] = (byte) b1093;
            if (sha1_32(r) == 2036212470) {
                break;
            }
        }
        // r[1094] tries 10 values, 29 to 38; if none matches, 38 remains.
        for (int b1094 = 29; b1094 < 39; ++b1094) {
            r[1094] = (byte) b1094;
            if (sha1_32(r) == 1405040987) {
                break;
            }
        }
        for (int b1095 = -3; b1095 < 12; ++b1095) {
            r[1095] = (byte) b1095;
            if (sha1_32(r) == -932468484) {
                break;
            }
        }
        // r[1096] tries 22 values, -46 to -25; if none matches, -25 remains.
        for (int b1096 = -46; b1096 < -24; ++b1096) {
            r[1096] = (byte) b1096;
            if (sha1_32(r) == -758723822) {
                break;
            }
        }
        for (int b1097 = -31; b1097 < -6; ++b1097) {
            r[1097] = (byte) b1097;
            if (sha1_32(r) == 1922554874) {
                break;
            }
        }
        // r[1098] tries 10 values, 118 to 127; if none matches, 127 remains.
        for (int b1098 = 118; b1098 < 128; ++b1098) {
            r[1098] = (byte) b1098;
            if (sha1_32(r) == 1412565955) {
                break;
            }
        }
        for (int b1099 = -39; b1099 < -18; ++b1099) {
            r[1099] = (byte) b1099;
            if (sha1_32(r) == 200441032) {
                break;
            }
        }
        // r[1100] tries 9 values, -46 to -38. Only bytes 1101 to 1125 are still zero now.
        for (int b1100 = -46; b1100 < -37; ++b1100) {
            r[1100] = (byte) b1100;
            if (sha1_32(r) == 1367972083) {
                break;
            }
        }
        for (int b1101 = -52; b1101 < -27; ++b1101) {
            r[1101] = (byte) b1101;
            if (sha1_32(r) == -249855936) {
                break;
            }
        }
        // r[1102] tries 20 values, 10 to 29; if none matches, 29 remains.
        for (int b1102 = 10; b1102 < 30; ++b1102) {
            r[1102] = (byte) b1102;
            if (sha1_32(r) == 1206304436) {
                break;
            }
        }
        for (int b1103 = 73; b1103 < 97; ++b1103) {
            r[1103] = (byte) b1103;
            if (sha1_32(r) == -154884189) {
                break;
            }
        }
        // r[1104] tries 27 values, -96 to -70; if none matches, -70 remains.
        for (int b1104 = -96; b1104 < -69; ++b1104) {
            r[1104] = (byte) b1104;
            if (sha1_32(r) == 1697974950) {
                break;
            }
        }
        for (int b1105 = -121; b1105 < -104; ++b1105) {
            r[1105] = (byte) b1105;
            if (sha1_32(r) == -464200461) {
                break;
            }
        }
        // r[1106] tries 19 values, -28 to -10; if none matches, -10 remains.
        for (int b1106 = -28; b1106 < -9; ++b1106) {
            r[1106] = (byte) b1106;
            if (sha1_32(r) == 1511167647) {
                break;
            }
        }
        for (int b1107 = 23; b1107 < 33; ++b1107) {
            r[1107] = (byte) b1107;
            if (sha1_32(r) == 2121423633) {
                break;
            }
        }
        // r[1108] tries 3 values, -62 to -60; if none matches, -60 remains.
        for (int b1108 = -62; b1108 < -59; ++b1108) {
            r[1108] = (byte) b1108;
            if (sha1_32(r) == -1505087393) {
                break;
            }
        }
        for (int b1109 = 82; b1109 < 88; ++b1109) {
            r[1109] = (byte) b1109;
            if (sha1_32(r) == 1764505883) {
                break;
            }
        }
        // r[1110] tries 7 values, 97 to 103; if none matches, 103 remains.
        for (int b1110 = 97; b1110 < 104; ++b1110) {
            r[1110] = (byte) b1110;
            if (sha1_32(r) == 1961188304) {
                break;
            }
        }
        // r[1111] tries 31 values, 94 to 124; if none matches, 124 remains.
        for (int b1111 = 94; b1111 < 125; ++b1111) {
            r[1111] = (byte) b1111;
            if (sha1_32(r) == 1742582357) {
                break;
            }
        }
        // r[1112] tries 15 values, -110 to -96; if none matches, -96 remains.
        for (int b1112 = -110; b1112 < -95; ++b1112) {
            r[1112] = (byte) b1112;
            if (sha1_32(r) == 2020706912) {
                break;
            }
        }
        for (int b1113 = 85; b1113 < 110; ++b1113) {
            r[1113] = (byte) b1113;
            if (sha1_32(r) == 1596703940) {
                break;
            }
        }
        // r[1114] tries 10 values, -108 to -99; if none matches, -99 remains.
        for (int b1114 = -108; b1114 < -98; ++b1114) {
            r[1114] = (byte) b1114;
            if (sha1_32(r) == -302286429) {
                break;
            }
        }
        for (int b1115 = -105; b1115 < -81; ++b1115) {
            r[1115] = (byte) b1115;
            if (sha1_32(r) == -734690112) {
                break;
            }
        }
        // r[1116] tries 17 values, -77 to -61; if none matches, -61 remains.
        for (int b1116 = -77; b1116 < -60; ++b1116) {
            r[1116] = (byte) b1116;
            if (sha1_32(r) == -292572031) {
                break;
            }
        }
        for (int b1117 = 102; b1117 < 112; ++b1117) {
            r[1117] = (byte) b1117;
            if (sha1_32(r) == -1301795251) {
                break;
            }
        }
        // r[1118] tries 30 values, 4 to 33; if none matches, 33 remains.
        for (int b1118 = 4; b1118 < 34; ++b1118) {
            r[1118] = (byte) b1118;
            if (sha1_32(r) == -1765619165) {
                break;
            }
        }
        for (int b1119 = 52; b1119 < 65; ++b1119) {
            r[1119] = (byte) b1119;
            if (sha1_32(r) == -1992961903) {
                break;
            }
        }
        // r[1120] tries 7 values, -67 to -61; if none matches, -61 remains.
        for (int b1120 = -67; b1120 < -60; ++b1120) {
            r[1120] = (byte) b1120;
            if (sha1_32(r) == -672064630) {
                break;
            }
        }
        for (int b1121 = -79; b1121 < -68; ++b1121) {
            r[1121] = (byte) b1121;
            if (sha1_32(r) == -1998613013) {
                break;
            }
        }
        // r[1122] tries 10 values, -122 to -113; if none matches, -113 remains.
        for (int b1122 = -122; b1122 < -112; ++b1122) {
            r[1122] = (byte) b1122;
            if (sha1_32(r) == 658894538) {
                break;
            }
        }
        for (int b1123 = -37; b1123 < -10; ++b1123) {
            r[1123] = (byte) b1123;
            if (sha1_32(r) == -1402482554) {
                break;
            }
        }
        // r[1124] tries 15 values, -52 to -38; if none matches, -38 remains.
        for (int b1124 = -52; b1124 < -37; ++b1124) {
            r[1124] = (byte) b1124;
            if (sha1_32(r) == 473167956) {
                break;
            }
        }
        // The last byte, r[1125], tries 15 values, -101 to -87. This is the only digest here in
        // which every byte of the buffer has been chosen.
        for (int b1125 = -101; b1125 < -86; ++b1125) {
            r[1125] = (byte) b1125;
            if (sha1_32(r) == 1495957085) {
                // Breaking here ends the final search; whichever value r[1125] holds now goes out
                // in the returned array.
                break;
            }
        }

        // Returns the filled array. Each call rebuilds it from scratch and repeats every SHA-1
        // computation above, so a caller that needs it more than once does all of that work again
        // on each call.
        return r;
    }
}
