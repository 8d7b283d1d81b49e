/*
 * Builds a fixed 1126-byte array at run time instead of holding it as a literal. buildAuthBytes
 * starts from an all-zero buffer and fills it one position at a time, front to back. For each
 * position it tries a small window of byte values and keeps the first one for which sha1_32 over
 * the entire buffer equals a hard-coded 32-bit number. sha1_32 reduces a SHA-1 digest to its first
 * four bytes, read as a big-endian int. Every loop works on the same buffer, so each check depends
 * on every byte already set and on every later byte still being zero, and that fixes the order of
 * the loops. Nothing is cached, so each call repeats the whole search.
 */
package com.faceunity.beautycontrolview;

import java.security.MessageDigest;

/**
 * Has only static methods and no fields. Each buildAuthBytes call allocates its own buffer, so
 * separate calls share no data.
 */
public class AuthPack {

    /**
     * Hashes all of data with SHA-1 and keeps only the first 4 of the 20 digest bytes, packed
     * big-endian into a signed int; the other 16 bytes are ignored. Any exception from getInstance
     * or digest is caught and the method returns 0, so 0 is both a possible real prefix and the
     * failure result.
     */
    public static int sha1_32(byte[] data) {
        // Stays 0 unless the digest completes, which is what a caller sees when hashing throws.
        int ret = 0;
        try {
            // A new MessageDigest is obtained on every call, so no digest state carries over
            // between the thousands of calls buildAuthBytes makes; the algorithm lookup is
            // repeated each time.
            MessageDigest md = MessageDigest.getInstance("SHA1");
            // digest(data) hashes the whole array in one step. SHA-1 output is 20 bytes long, so
            // indices 0 to 3 read on the next line always exist.
            byte[] output = md.digest(data);
            // Each & 0xff turns a signed byte into 0..255 before the shift; without it a negative
            // byte would sign-extend and fill the higher bits with ones. The four shifted parts
            // occupy separate bits, so + gives the same result as |. Example: digest bytes 0x80,
            // 0x00, 0x00, 0x01 give 0x80000001, which as an int is -2147483647. Any digest whose
            // first byte is 0x80 or more yields a negative int, which is why so many targets below
            // are negative.
            int value = ((output[0] & 0xff) << 24) + ((output[1] & 0xff) << 16) + ((output[2] & 0xff) << 8) + ((output[3] & 0xff) << 0);
            ret = value;
        } catch (Exception e) {

        }
        // Returns the 32-bit prefix, or 0 when hashing threw.
        return ret;
    }

    /**
     * Rebuilds the auth data one byte at a time: each position takes candidate values in turn
     * and stops at the one whose SHA-1 prefix over the whole buffer matches the expected value.
     */
    public static byte[] buildAuthBytes() {
		// Java zero-fills new arrays, so when position k is probed every later position is still
		// 0. Each target is therefore the hash of the bytes fixed so far followed by zeros up to
		// the full length of 1126. Changing the length, the initial contents or the order of the
		// loops changes every hash, and the windows would no longer contain matching values.
		byte[] authPackage = new byte[1126];
		// Every loop has the same shape: write candidate i into one position, hash the full
		// buffer, and stop at the first equal result. If nothing matches, the loop still exits
		// with its last candidate (the upper bound minus one) in the byte, and the method goes on
		// without any signal. Here position 0 tries -12 to -1, twelve values, and keeps -1 on a
		// miss.
		for (int i = -12; i < 0; i++) {
			// The cast (byte) i never wraps in any loop of this method, because every window lies
			// within -128 to 127.
			authPackage[0] = (byte) i;
			// Each check hashes all 1126 bytes, so the cost follows the number of candidates
			// tried. A loop that matches on its third candidate does three full hashes.
			if (sha1_32(authPackage) == 751587958) {
				// break leaves the matching value in the buffer; without it the loop would
				// continue and overwrite that value with later candidates.
				break;
			}
		}
		// Position 1's target is a hash over a buffer that already contains position 0's result.
		// If position 0 had kept a non-matching value, this and every later target would almost
		// certainly be unreachable, and each loop would fall through to its last candidate. Here
		// there are 14 candidates, 43 to 56.
		for (int i = 43; i < 57; i++) {
			authPackage[1] = (byte) i;
			if (sha1_32(authPackage) == 1905596267) {
				break;
			}
		}
		// Position 2 is the first check that covers three set bytes. It tries 67 to 74, eight
		// values, and keeps 74 if none gives the target.
		for (int i = 67; i < 75; i++) {
			authPackage[2] = (byte) i;
			if (sha1_32(authPackage) == 742054720) {
				break;
			}
		}
		// Fifteen candidates, 103 to 117. The value left here is part of the input to every later
		// hash, so a miss leaves 117 and changes every check that follows.
		for (int i = 103; i < 118; i++) {
			authPackage[3] = (byte) i;
			if (sha1_32(authPackage) == 499750961) {
				break;
			}
		}
		// Values -118 to -114 reach SHA-1 as unsigned 138 to 142, because a Java byte is two's
		// complement. There are five candidates, and the last is -114.
		for (int i = -118; i < -113; i++) {
			authPackage[4] = (byte) i;
			if (sha1_32(authPackage) == -2062974738) {
				break;
			}
		}
		// The window -11 to -11 holds one candidate, so position 5 ends at -11 whether or not the
		// hash matches. The check only chooses between a break and a normal loop exit, and both
		// leave the same byte.
		for (int i = -11; i < -10; i++) {
			authPackage[5] = (byte) i;
			if (sha1_32(authPackage) == -87512189) {
				break;
			}
		}
		// This target repeats the previous loop's. If position 5 met it, the buffer with position
		// 6 still 0 already has that hash. The scan over -2, -1, 0, 1 therefore stops no later
		// than 0, its third candidate; -2 or -1 would win only by giving the same 32-bit prefix.
		for (int i = -2; i < 2; i++) {
			authPackage[6] = (byte) i;
			if (sha1_32(authPackage) == -87512189) {
				break;
			}
		}
		// Five candidates, -28 to -24. Position 6 already holds its final value here, because this
		// target is computed with that value in place.
		for (int i = -28; i < -23; i++) {
			authPackage[7] = (byte) i;
			if (sha1_32(authPackage) == -1498117902) {
				break;
			}
		}
		// Seven values, -16 to -10; on a miss, -10 stays.
		for (int i = -16; i < -9; i++) {
			authPackage[8] = (byte) i;
			if (sha1_32(authPackage) == 1678995116) {
				break;
			}
		}
		// Ten values from -46 to -37, all below zero, so the byte's untouched 0 is never among
		// them.
		for (int i = -46; i < -36; i++) {
			authPackage[9] = (byte) i;
			if (sha1_32(authPackage) == 841054251) {
				break;
			}
		}
		// Twenty-nine candidates, 31 to 59, one of the wider windows. In the worst case this loop
		// alone runs 29 full hashes of the buffer.
		for (int i = 31; i < 60; i++) {
			authPackage[10] = (byte) i;
			if (sha1_32(authPackage) == 1074037141) {
				break;
			}
		}
		for (int i = -60; i < -45; i++) {
			authPackage[11] = (byte) i;
			if (sha1_32(authPackage) == -1843907832) {
				break;
			}
		}
		// Five values, 76 to 80; the upper bound 81 is exclusive, as in every loop here.
		for (int i = 76; i < 81; i++) {
			authPackage[12] = (byte) i;
			if (sha1_32(authPackage) == 624181715) {
				break;
			}
		}
		for (int i = -50; i < -43; i++) {
			authPackage[13] = (byte) i;
			if (sha1_32(authPackage) == 237660467) {
				break;
			}
		}
		// Seven candidates, 24 to 30, tried in rising order. If two of them produced the target,
		// the smaller would win.
		for (int i = 24; i < 31; i++) {
			authPackage[14] = (byte) i;
			if (sha1_32(authPackage) == 2041985770) {
				break;
			}
		}
		// Nineteen values, -24 to -6. The window ends below zero, so the untouched value is not
		// retested here.
		for (int i = -24; i < -5; i++) {
			authPackage[15] = (byte) i;
			if (sha1_32(authPackage) == 1647336744) {
				break;
			}
		}
		// Fifteen candidates, -100 to -86; the fallback is -86.
		for (int i = -100; i < -85; i++) {
			authPackage[16] = (byte) i;
			if (sha1_32(authPackage) == -1208980639) {
				break;
			}
		}
		for (int i = 81; i < 89; i++) {
			authPackage[17] = (byte) i;
			if (sha1_32(authPackage) == -403849197) {
				break;
			}
		}
		for (int i = -85; i < -65; i++) {
			authPackage[18] = (byte) i;
			if (sha1_32(authPackage) == -1617304810) {
				break;
			}
		}
		// Twenty-nine values, -92 to -64, as wide as the window at position 10.
		for (int i = -92; i < -63; i++) {
			authPackage[19] = (byte) i;
			if (sha1_32(authPackage) == -1050277056) {
				break;
			}
		}
		for (int i = 38; i < 55; i++) {
			authPackage[20] = (byte) i;
			if (sha1_32(authPackage) == -847275857) {
				break;
			}
		}
		for (int i = 115; i < 125; i++) {
			authPackage[21] = (byte) i;
			if (sha1_32(authPackage) == -1302634976) {
				break;
			}
		}
		// Twenty-three candidates, 20 to 42; on a miss, 42 stays and every later position sees it.
		for (int i = 20; i < 43; i++) {
			authPackage[22] = (byte) i;
			if (sha1_32(authPackage) == 1228183260) {
				break;
			}
		}
		for (int i = 45; i < 59; i++) {
			authPackage[23] = (byte) i;
			if (sha1_32(authPackage) == -596352009) {
				break;
			}
		}
		for (int i = 92; i < 98; i++) {
			authPackage[24] = (byte) i;
			if (sha1_32(authPackage) == -755622430) {
				break;
			}
		}
		for (int i = 99; i < 109; i++) {
			authPackage[25] = (byte) i;
			if (sha1_32(authPackage) == -1874302106) {
				break;
			}
		}
		// Twenty-five candidates, -64 to -40.
		for (int i = -64; i < -39; i++) {
			authPackage[26] = (byte) i;
			if (sha1_32(authPackage) == -426709356) {
				break;
			}
		}
		for (int i = -97; i < -80; i++) {
			authPackage[27] = (byte) i;
			if (sha1_32(authPackage) == 1023287394) {
				break;
			}
		}
		// The window starts at -128, Byte.MIN_VALUE, the lowest value a byte can hold. With 15
		// candidates the last is -114.
		for (int i = -128; i < -113; i++) {
			authPackage[28] = (byte) i;
			if (sha1_32(authPackage) == 828979739) {
				break;
			}
		}
		for (int i = -124; i < -104; i++) {
			authPackage[29] = (byte) i;
			if (sha1_32(authPackage) == -542926410) {
				break;
			}
		}
		for (int i = -50; i < -31; i++) {
			authPackage[30] = (byte) i;
			if (sha1_32(authPackage) == -386380929) {
				break;
			}
		}
		for (int i = 106; i < 119; i++) {
			authPackage[31] = (byte) i;
			if (sha1_32(authPackage) == 874583666) {
				break;
			}
		}
		for (int i = -89; i < -72; i++) {
			authPackage[32] = (byte) i;
			if (sha1_32(authPackage) == -1471389546) {
				break;
			}
		}
		// The window -5 to 6 straddles zero, so one candidate equals the byte's untouched value.
		// There are twelve candidates, and the last is 6.
		for (int i = -5; i < 7; i++) {
			authPackage[33] = (byte) i;
			if (sha1_32(authPackage) == 189756915) {
				break;
			}
		}
		for (int i = -33; i < -13; i++) {
			authPackage[34] = (byte) i;
			if (sha1_32(authPackage) == 1574274439) {
				break;
			}
		}
		for (int i = -39; i < -26; i++) {
			authPackage[35] = (byte) i;
			if (sha1_32(authPackage) == -725505729) {
				break;
			}
		}
		// Twenty-six negative candidates, -26 to -1. Stopping at -1 means 0 is excluded even
		// though it sits next to the window.
		for (int i = -26; i < 0; i++) {
			authPackage[36] = (byte) i;
			if (sha1_32(authPackage) == 1410911213) {
				break;
			}
		}
		for (int i = -78; i < -68; i++) {
			authPackage[37] = (byte) i;
			if (sha1_32(authPackage) == -249228611) {
				break;
			}
		}
		for (int i = -11; i < 6; i++) {
			authPackage[38] = (byte) i;
			if (sha1_32(authPackage) == 2094063012) {
				break;
			}
		}
		for (int i = 1; i < 14; i++) {
			authPackage[39] = (byte) i;
			if (sha1_32(authPackage) == 449272700) {
				break;
			}
		}
		for (int i = 78; i < 94; i++) {
			authPackage[40] = (byte) i;
			if (sha1_32(authPackage) == -842313006) {
				break;
			}
		}
		// Only three candidates, 48, 49 and 50, so at most three hashes are spent on position 41.
		for (int i = 48; i < 51; i++) {
			authPackage[41] = (byte) i;
			if (sha1_32(authPackage) == 2079413252) {
				break;
			}
		}
		for (int i = -16; i < -6; i++) {
			authPackage[42] = (byte) i;
			if (sha1_32(authPackage) == -1801419253) {
				break;
			}
		}
		for (int i = 53; i < 63; i++) {
			authPackage[43] = (byte) i;
			if (sha1_32(authPackage) == -469588072) {
				break;
			}
		}
		for (int i = -88; i < -70; i++) {
			authPackage[44] = (byte) i;
			if (sha1_32(authPackage) == -2128055279) {
				break;
			}
		}
		for (int i = -46; i < -41; i++) {
			authPackage[45] = (byte) i;
			if (sha1_32(authPackage) == -167124549) {
				break;
			}
		}
		// Twenty-four values, 52 to 75.
		for (int i = 52; i < 76; i++) {
			authPackage[46] = (byte) i;
			if (sha1_32(authPackage) == -1972950233) {
				break;
			}
		}
		for (int i = 42; i < 63; i++) {
			authPackage[47] = (byte) i;
			if (sha1_32(authPackage) == -950593516) {
				break;
			}
		}
		for (int i = 8; i < 21; i++) {
			authPackage[48] = (byte) i;
			if (sha1_32(authPackage) == 539073972) {
				break;
			}
		}
		for (int i = -78; i < -71; i++) {
			authPackage[49] = (byte) i;
			if (sha1_32(authPackage) == 1973683866) {
				break;
			}
		}
		for (int i = -34; i < -23; i++) {
			authPackage[50] = (byte) i;
			if (sha1_32(authPackage) == 2118203816) {
				break;
			}
		}
		// Twenty-seven candidates, -55 to -29.
		for (int i = -55; i < -28; i++) {
			authPackage[51] = (byte) i;
			if (sha1_32(authPackage) == 328931723) {
				break;
			}
		}
		for (int i = -105; i < -86; i++) {
			authPackage[52] = (byte) i;
			if (sha1_32(authPackage) == -102927112) {
				break;
			}
		}
		// Twenty-seven values, 94 to 120; on a miss, 120 stays.
		for (int i = 94; i < 121; i++) {
			authPackage[53] = (byte) i;
			if (sha1_32(authPackage) == 715707667) {
				break;
			}
		}
		for (int i = 40; i < 54; i++) {
			authPackage[54] = (byte) i;
			if (sha1_32(authPackage) == -302904025) {
				break;
			}
		}
		for (int i = 89; i < 105; i++) {
			authPackage[55] = (byte) i;
			if (sha1_32(authPackage) == -15125427) {
				break;
			}
		}
		for (int i = -22; i < -3; i++) {
			authPackage[56] = (byte) i;
			if (sha1_32(authPackage) == -1250836937) {
				break;
			}
		}
		for (int i = -85; i < -66; i++) {
			authPackage[57] = (byte) i;
			if (sha1_32(authPackage) == 1900405722) {
				break;
			}
		}
		for (int i = 9; i < 35; i++) {
			authPackage[58] = (byte) i;
			if (sha1_32(authPackage) == 1409954240) {
				break;
			}
		}
		for (int i = 16; i < 35; i++) {
			authPackage[59] = (byte) i;
			if (sha1_32(authPackage) == 1924041897) {
				break;
			}
		}
		// The window starts at 0, so the first candidate equals the untouched value and the first
		// hash is of the buffer exactly as it already stands. There are 14 candidates, 0 to 13.
		for (int i = 0; i < 14; i++) {
			authPackage[60] = (byte) i;
			if (sha1_32(authPackage) == -347079491) {
				break;
			}
		}
		for (int i = -101; i < -80; i++) {
			authPackage[61] = (byte) i;
			if (sha1_32(authPackage) == -2100672507) {
				break;
			}
		}
		for (int i = -102; i < -91; i++) {
			authPackage[62] = (byte) i;
			if (sha1_32(authPackage) == 1468208000) {
				break;
			}
		}
		// Three candidates, 13, 14 and 15.
		for (int i = 13; i < 16; i++) {
			authPackage[63] = (byte) i;
			if (sha1_32(authPackage) == -705113683) {
				break;
			}
		}
		for (int i = -123; i < -108; i++) {
			authPackage[64] = (byte) i;
			if (sha1_32(authPackage) == -499846211) {
				break;
			}
		}
		for (int i = 28; i < 46; i++) {
			authPackage[65] = (byte) i;
			if (sha1_32(authPackage) == -1737577507) {
				break;
			}
		}
		for (int i = -105; i < -96; i++) {
			authPackage[66] = (byte) i;
			if (sha1_32(authPackage) == -1715007985) {
				break;
			}
		}
		for (int i = -91; i < -75; i++) {
			authPackage[67] = (byte) i;
			if (sha1_32(authPackage) == -666371787) {
				break;
			}
		}
		for (int i = -75; i < -51; i++) {
			authPackage[68] = (byte) i;
			if (sha1_32(authPackage) == 1889697134) {
				break;
			}
		}
		// Thirty candidates, -67 to -38, among the widest windows in the method.
		for (int i = -67; i < -37; i++) {
			authPackage[69] = (byte) i;
			if (sha1_32(authPackage) == -1112316768) {
				break;
			}
		}
		// Same target as position 69. Once position 69 has met it, writing 0 here restores that
		// exact buffer, so the scan from -2 stops no later than its third candidate, 0.
		for (int i = -2; i < 12; i++) {
			authPackage[70] = (byte) i;
			if (sha1_32(authPackage) == -1112316768) {
				break;
			}
		}
		// Twenty-eight values, 33 to 60.
		for (int i = 33; i < 61; i++) {
			authPackage[71] = (byte) i;
			if (sha1_32(authPackage) == 704944775) {
				break;
			}
		}
		for (int i = -106; i < -93; i++) {
			authPackage[72] = (byte) i;
			if (sha1_32(authPackage) == 1065772260) {
				break;
			}
		}
		for (int i = -113; i < -94; i++) {
			authPackage[73] = (byte) i;
			if (sha1_32(authPackage) == -213751659) {
				break;
			}
		}
		for (int i = 89; i < 109; i++) {
			authPackage[74] = (byte) i;
			if (sha1_32(authPackage) == -1430672786) {
				break;
			}
		}
		for (int i = -29; i < -8; i++) {
			authPackage[75] = (byte) i;
			if (sha1_32(authPackage) == 2127958215) {
				break;
			}
		}
		for (int i = 79; i < 91; i++) {
			authPackage[76] = (byte) i;
			if (sha1_32(authPackage) == 694323168) {
				break;
			}
		}
		for (int i = 36; i < 62; i++) {
			authPackage[77] = (byte) i;
			if (sha1_32(authPackage) == 1630471912) {
				break;
			}
		}
		for (int i = 74; i < 79; i++) {
			authPackage[78] = (byte) i;
			if (sha1_32(authPackage) == -822169138) {
				break;
			}
		}
		for (int i = 3; i < 25; i++) {
			authPackage[79] = (byte) i;
			if (sha1_32(authPackage) == 731947445) {
				break;
			}
		}
		for (int i = 86; i < 110; i++) {
			authPackage[80] = (byte) i;
			if (sha1_32(authPackage) == -299716626) {
				break;
			}
		}
		for (int i = 13; i < 25; i++) {
			authPackage[81] = (byte) i;
			if (sha1_32(authPackage) == -666022915) {
				break;
			}
		}
		// Twenty-eight candidates, -18 to 9, spanning zero; the untouched 0 is the nineteenth one
		// tried.
		for (int i = -18; i < 10; i++) {
			authPackage[82] = (byte) i;
			if (sha1_32(authPackage) == 1346505442) {
				break;
			}
		}
		for (int i = 87; i < 99; i++) {
			authPackage[83] = (byte) i;
			if (sha1_32(authPackage) == -1016699912) {
				break;
			}
		}
		for (int i = -81; i < -70; i++) {
			authPackage[84] = (byte) i;
			if (sha1_32(authPackage) == -663659366) {
				break;
			}
		}
		for (int i = 76; i < 96; i++) {
			authPackage[85] = (byte) i;
			if (sha1_32(authPackage) == 421001510) {
				break;
			}
		}
		for (int i = 98; i < 125; i++) {
			authPackage[86] = (byte) i;
			if (sha1_32(authPackage) == 1182390616) {
				break;
			}
		}
		for (int i = -88; i < -75; i++) {
			authPackage[87] = (byte) i;
			if (sha1_32(authPackage) == 1572152714) {
				break;
			}
		}
		for (int i = 40; i < 55; i++) {
			authPackage[88] = (byte) i;
			if (sha1_32(authPackage) == 233545287) {
				break;
			}
		}
		for (int i = -55; i < -47; i++) {
			authPackage[89] = (byte) i;
			if (sha1_32(authPackage) == -178315710) {
				break;
			}
		}
		for (int i = -46; i < -38; i++) {
			authPackage[90] = (byte) i;
			if (sha1_32(authPackage) == -168954712) {
				break;
			}
		}
		for (int i = 80; i < 96; i++) {
			authPackage[91] = (byte) i;
			if (sha1_32(authPackage) == 1033751478) {
				break;
			}
		}
		for (int i = -14; i < 2; i++) {
			authPackage[92] = (byte) i;
			if (sha1_32(authPackage) == -834744436) {
				break;
			}
		}
		// Twenty-one values, 6 to 26.
		for (int i = 6; i < 27; i++) {
			authPackage[93] = (byte) i;
			if (sha1_32(authPackage) == 957075945) {
				break;
			}
		}
		for (int i = -113; i < -107; i++) {
			authPackage[94] = (byte) i;
			if (sha1_32(authPackage) == 2046004844) {
				break;
			}
		}
		for (int i = -65; i < -49; i++) {
			authPackage[95] = (byte) i;
			if (sha1_32(authPackage) == -1395891515) {
				break;
			}
		}
		for (int i = -22; i < -14; i++) {
			authPackage[96] = (byte) i;
			if (sha1_32(authPackage) == 214639076) {
				break;
			}
		}
		for (int i = -29; i < -11; i++) {
			authPackage[97] = (byte) i;
			if (sha1_32(authPackage) == -1195414038) {
				break;
			}
		}
		for (int i = 19; i < 30; i++) {
			authPackage[98] = (byte) i;
			if (sha1_32(authPackage) == 402387226) {
				break;
			}
		}
		for (int i = 16; i < 33; i++) {
			authPackage[99] = (byte) i;
			if (sha1_32(authPackage) == 457090588) {
				break;
			}
		}
		for (int i = 37; i < 43; i++) {
			authPackage[100] = (byte) i;
			if (sha1_32(authPackage) == -440381205) {
				break;
			}
		}
		for (int i = -39; i < -16; i++) {
			authPackage[101] = (byte) i;
			if (sha1_32(authPackage) == 2039959847) {
				break;
			}
		}
		for (int i = -48; i < -25; i++) {
			authPackage[102] = (byte) i;
			if (sha1_32(authPackage) == 1518962181) {
				break;
			}
		}
		for (int i = 91; i < 119; i++) {
			authPackage[103] = (byte) i;
			if (sha1_32(authPackage) == -1063186301) {
				break;
			}
		}
		for (int i = 50; i < 71; i++) {
			authPackage[104] = (byte) i;
			if (sha1_32(authPackage) == 405189802) {
				break;
			}
		}
		for (int i = -115; i < -95; i++) {
			authPackage[105] = (byte) i;
			if (sha1_32(authPackage) == 411072829) {
				break;
			}
		}
		// Starts at -128 again. Thirteen candidates, -128 to -116.
		for (int i = -128; i < -115; i++) {
			authPackage[106] = (byte) i;
			if (sha1_32(authPackage) == 1370983345) {
				break;
			}
		}
		for (int i = 84; i < 94; i++) {
			authPackage[107] = (byte) i;
			if (sha1_32(authPackage) == 1954937492) {
				break;
			}
		}
		for (int i = -123; i < -116; i++) {
			authPackage[108] = (byte) i;
			if (sha1_32(authPackage) == 2054488561) {
				break;
			}
		}
		for (int i = 102; i < 125; i++) {
			authPackage[109] = (byte) i;
			if (sha1_32(authPackage) == -2091292659) {
				break;
			}
		}
		for (int i = -101; i < -89; i++) {
			authPackage[110] = (byte) i;
			if (sha1_32(authPackage) == -31824491) {
				break;
			}
		}
		for (int i = 39; i < 61; i++) {
			authPackage[111] = (byte) i;
			if (sha1_32(authPackage) == -214352370) {
				break;
			}
		}
		for (int i = 76; i < 88; i++) {
			authPackage[112] = (byte) i;
			if (sha1_32(authPackage) == -757725406) {
				break;
			}
		}
		for (int i = -62; i < -46; i++) {
			authPackage[113] = (byte) i;
			if (sha1_32(authPackage) == 1232033587) {
				break;
			}
		}
		for (int i = -19; i < -3; i++) {
			authPackage[114] = (byte) i;
			if (sha1_32(authPackage) == -1737640863) {
				break;
			}
		}
		for (int i = -6; i < 7; i++) {
			authPackage[115] = (byte) i;
			if (sha1_32(authPackage) == 1704902692) {
				break;
			}
		}
		for (int i = -80; i < -60; i++) {
			authPackage[116] = (byte) i;
			if (sha1_32(authPackage) == 872307758) {
				break;
			}
		}
		for (int i = -5; i < 1; i++) {
			authPackage[117] = (byte) i;
			if (sha1_32(authPackage) == 690773126) {
				break;
			}
		}
		// Three candidates, -23 to -21.
		for (int i = -23; i < -20; i++) {
			authPackage[118] = (byte) i;
			if (sha1_32(authPackage) == -1559438487) {
				break;
			}
		}
		// Fifteen values, 112 to 126, stopping one short of 127, the largest byte value.
		for (int i = 112; i < 127; i++) {
			authPackage[119] = (byte) i;
			if (sha1_32(authPackage) == -640193694) {
				break;
			}
		}
		for (int i = -112; i < -97; i++) {
			authPackage[120] = (byte) i;
			if (sha1_32(authPackage) == 577704976) {
				break;
			}
		}
		for (int i = -17; i < -3; i++) {
			authPackage[121] = (byte) i;
			if (sha1_32(authPackage) == 236576819) {
				break;
			}
		}
		for (int i = -111; i < -90; i++) {
			authPackage[122] = (byte) i;
			if (sha1_32(authPackage) == -140055238) {
				break;
			}
		}
		for (int i = -64; i < -49; i++) {
			authPackage[123] = (byte) i;
			if (sha1_32(authPackage) == 1546764864) {
				break;
			}
		}
		for (int i = -78; i < -64; i++) {
			authPackage[124] = (byte) i;
			if (sha1_32(authPackage) == 1662738539) {
				break;
			}
		}
		for (int i = 72; i < 93; i++) {
			authPackage[125] = (byte) i;
			if (sha1_32(authPackage) == 864976118) {
				break;
			}
		}
		for (int i = -86; i < -72; i++) {
			authPackage[126] = (byte) i;
			if (sha1_32(authPackage) == -1181633683) {
				break;
			}
		}
		for (int i = -16; i < -1; i++) {
			authPackage[127] = (byte) i;
			if (sha1_32(authPackage) == 371960407) {
				break;
			}
		}
		// Eight candidates, 119 to 126.
		for (int i = 119; i < 127; i++) {
			authPackage[128] = (byte) i;
			if (sha1_32(authPackage) == 501473214) {
				break;
			}
		}
		for (int i = 26; i < 53; i++) {
			authPackage[129] = (byte) i;
			if (sha1_32(authPackage) == 426576850) {
				break;
			}
		}
		for (int i = -93; i < -78; i++) {
			authPackage[130] = (byte) i;
			if (sha1_32(authPackage) == -1150835309) {
				break;
			}
		}
		for (int i = 37; i < 47; i++) {
			authPackage[131] = (byte) i;
			if (sha1_32(authPackage) == 751856363) {
				break;
			}
		}
		for (int i = -128; i < -117; i++) {
			authPackage[132] = (byte) i;
			if (sha1_32(authPackage) == 640461998) {
				break;
			}
		}
		for (int i = -3; i < 17; i++) {
			authPackage[133] = (byte) i;
			if (sha1_32(authPackage) == 453903211) {
				break;
			}
		}
		for (int i = -72; i < -53; i++) {
			authPackage[134] = (byte) i;
			if (sha1_32(authPackage) == 743159275) {
				break;
			}
		}
		for (int i = 45; i < 66; i++) {
			authPackage[135] = (byte) i;
			if (sha1_32(authPackage) == -1206035822) {
				break;
			}
		}
		for (int i = -16; i < -5; i++) {
			authPackage[136] = (byte) i;
			if (sha1_32(authPackage) == 1681664630) {
				break;
			}
		}
		for (int i = 90; i < 112; i++) {
			authPackage[137] = (byte) i;
			if (sha1_32(authPackage) == -668042324) {
				break;
			}
		}
		for (int i = 64; i < 77; i++) {
			authPackage[138] = (byte) i;
			if (sha1_32(authPackage) == 1654782016) {
				break;
			}
		}
		for (int i = -53; i < -24; i++) {
			authPackage[139] = (byte) i;
			if (sha1_32(authPackage) == -1851606642) {
				break;
			}
		}
		for (int i = 29; i < 51; i++) {
			authPackage[140] = (byte) i;
			if (sha1_32(authPackage) == -325736554) {
				break;
			}
		}
		for (int i = 18; i < 32; i++) {
			authPackage[141] = (byte) i;
			if (sha1_32(authPackage) == -1399519211) {
				break;
			}
		}
		for (int i = -73; i < -61; i++) {
			authPackage[142] = (byte) i;
			if (sha1_32(authPackage) == 702450354) {
				break;
			}
		}
		// Four candidates, 1 to 4; the window starts just above zero, so 0 is not tried.
		for (int i = 1; i < 5; i++) {
			authPackage[143] = (byte) i;
			if (sha1_32(authPackage) == -992184228) {
				break;
			}
		}
		for (int i = 71; i < 79; i++) {
			authPackage[144] = (byte) i;
			if (sha1_32(authPackage) == 755758346) {
				break;
			}
		}
		for (int i = 32; i < 46; i++) {
			authPackage[145] = (byte) i;
			if (sha1_32(authPackage) == -730685194) {
				break;
			}
		}
		for (int i = -103; i < -79; i++) {
			authPackage[146] = (byte) i;
			if (sha1_32(authPackage) == -1605834510) {
				break;
			}
		}
		for (int i = 111; i < 122; i++) {
			authPackage[147] = (byte) i;
			if (sha1_32(authPackage) == 129488272) {
				break;
			}
		}
		for (int i = 37; i < 52; i++) {
			authPackage[148] = (byte) i;
			if (sha1_32(authPackage) == -837183770) {
				break;
			}
		}
		for (int i = 60; i < 83; i++) {
			authPackage[149] = (byte) i;
			if (sha1_32(authPackage) == 14054896) {
				break;
			}
		}
		for (int i = -106; i < -96; i++) {
			authPackage[150] = (byte) i;
			if (sha1_32(authPackage) == -594107590) {
				break;
			}
		}
		for (int i = 48; i < 75; i++) {
			authPackage[151] = (byte) i;
			if (sha1_32(authPackage) == 2084551597) {
				break;
			}
		}
		for (int i = -91; i < -75; i++) {
			authPackage[152] = (byte) i;
			if (sha1_32(authPackage) == -1740631228) {
				break;
			}
		}
		for (int i = 85; i < 101; i++) {
			authPackage[153] = (byte) i;
			if (sha1_32(authPackage) == -109035762) {
				break;
			}
		}
		for (int i = -27; i < -15; i++) {
			authPackage[154] = (byte) i;
			if (sha1_32(authPackage) == 687502687) {
				break;
			}
		}
		for (int i = 91; i < 111; i++) {
			authPackage[155] = (byte) i;
			if (sha1_32(authPackage) == 2080748093) {
				break;
			}
		}
		for (int i = -81; i < -59; i++) {
			authPackage[156] = (byte) i;
			if (sha1_32(authPackage) == 1322738136) {
				break;
			}
		}
		// Four values, -12 to -9.
		for (int i = -12; i < -8; i++) {
			authPackage[157] = (byte) i;
			if (sha1_32(authPackage) == -1588047819) {
				break;
			}
		}
		for (int i = 3; i < 11; i++) {
			authPackage[158] = (byte) i;
			if (sha1_32(authPackage) == -1908771146) {
				break;
			}
		}
		for (int i = -22; i < 7; i++) {
			authPackage[159] = (byte) i;
			if (sha1_32(authPackage) == 356531792) {
				break;
			}
		}
		for (int i = -121; i < -112; i++) {
			authPackage[160] = (byte) i;
			if (sha1_32(authPackage) == 784982639) {
				break;
			}
		}
		for (int i = 94; i < 117; i++) {
			authPackage[161] = (byte) i;
			if (sha1_32(authPackage) == -2138744802) {
				break;
			}
		}
		for (int i = -49; i < -42; i++) {
			authPackage[162] = (byte) i;
			if (sha1_32(authPackage) == 1941957746) {
				break;
			}
		}
		for (int i = 50; i < 73; i++) {
			authPackage[163] = (byte) i;
			if (sha1_32(authPackage) == -429152002) {
				break;
			}
		}
		for (int i = 66; i < 73; i++) {
			authPackage[164] = (byte) i;
			if (sha1_32(authPackage) == 710626039) {
				break;
			}
		}
		for (int i = -16; i < -8; i++) {
			authPackage[165] = (byte) i;
			if (sha1_32(authPackage) == 456931933) {
				break;
			}
		}
		for (int i = 98; i < 124; i++) {
			authPackage[166] = (byte) i;
			if (sha1_32(authPackage) == 1360150757) {
				break;
			}
		}
		for (int i = 58; i < 63; i++) {
			authPackage[167] = (byte) i;
			if (sha1_32(authPackage) == -892922605) {
				break;
			}
		}
		for (int i = -103; i < -82; i++) {
			authPackage[168] = (byte) i;
			if (sha1_32(authPackage) == -1845163741) {
				break;
			}
		}
		for (int i = -24; i < -6; i++) {
			authPackage[169] = (byte) i;
			if (sha1_32(authPackage) == -798572684) {
				break;
			}
		}
		for (int i = 7; i < 19; i++) {
			authPackage[170] = (byte) i;
			if (sha1_32(authPackage) == 203484476) {
				break;
			}
		}
		// Four candidates, 47 to 50.
		for (int i = 47; i < 51; i++) {
			authPackage[171] = (byte) i;
			if (sha1_32(authPackage) == -823330508) {
				break;
			}
		}
		for (int i = 39; i < 59; i++) {
			authPackage[172] = (byte) i;
			if (sha1_32(authPackage) == 1920952133) {
				break;
			}
		}
		for (int i = 41; i < 53; i++) {
			authPackage[173] = (byte) i;
			if (sha1_32(authPackage) == -174282155) {
				break;
			}
		}
		for (int i = -84; i < -65; i++) {
			authPackage[174] = (byte) i;
			if (sha1_32(authPackage) == 669644015) {
				break;
			}
		}
		for (int i = -61; i < -42; i++) {
			authPackage[175] = (byte) i;
			if (sha1_32(authPackage) == 1571433839) {
				break;
			}
		}
		for (int i = 69; i < 94; i++) {
			authPackage[176] = (byte) i;
			if (sha1_32(authPackage) == -441793294) {
				break;
			}
		}
		for (int i = 43; i < 62; i++) {
			authPackage[177] = (byte) i;
			if (sha1_32(authPackage) == -1606674150) {
				break;
			}
		}
		// Four values, -93 to -90; the fallback is -90.
		for (int i = -93; i < -89; i++) {
			authPackage[178] = (byte) i;
			if (sha1_32(authPackage) == 682419638) {
				break;
			}
		}
		for (int i = 97; i < 119; i++) {
			authPackage[179] = (byte) i;
			if (sha1_32(authPackage) == -687013477) {
				break;
			}
		}
		for (int i = -49; i < -44; i++) {
			authPackage[180] = (byte) i;
			if (sha1_32(authPackage) == -400128195) {
				break;
			}
		}
		for (int i = 75; i < 88; i++) {
			authPackage[181] = (byte) i;
			if (sha1_32(authPackage) == 1051871861) {
				break;
			}
		}
		for (int i = 13; i < 40; i++) {
			authPackage[182] = (byte) i;
			if (sha1_32(authPackage) == -182953369) {
				break;
			}
		}
		for (int i = 56; i < 74; i++) {
			authPackage[183] = (byte) i;
			if (sha1_32(authPackage) == -1210855979) {
				break;
			}
		}
		for (int i = 21; i < 51; i++) {
			authPackage[184] = (byte) i;
			if (sha1_32(authPackage) == -536897604) {
				break;
			}
		}
		for (int i = 86; i < 110; i++) {
			authPackage[185] = (byte) i;
			if (sha1_32(authPackage) == 1547477592) {
				break;
			}
		}
		for (int i = 38; i < 59; i++) {
			authPackage[186] = (byte) i;
			if (sha1_32(authPackage) == 553179743) {
				break;
			}
		}
		for (int i = -84; i < -67; i++) {
			authPackage[187] = (byte) i;
			if (sha1_32(authPackage) == -599473224) {
				break;
			}
		}
		for (int i = 52; i < 57; i++) {
			authPackage[188] = (byte) i;
			if (sha1_32(authPackage) == -242462170) {
				break;
			}
		}
		// Three candidates, -30, -29 and -28.
		for (int i = -30; i < -27; i++) {
			authPackage[189] = (byte) i;
			if (sha1_32(authPackage) == -25051070) {
				break;
			}
		}
		for (int i = -74; i < -64; i++) {
			authPackage[190] = (byte) i;
			if (sha1_32(authPackage) == 85180237) {
				break;
			}
		}
		for (int i = -54; i < -44; i++) {
			authPackage[191] = (byte) i;
			if (sha1_32(authPackage) == 1397343610) {
				break;
			}
		}
		for (int i = 3; i < 23; i++) {
			authPackage[192] = (byte) i;
			if (sha1_32(authPackage) == -925527382) {
				break;
			}
		}
		for (int i = -65; i < -41; i++) {
			authPackage[193] = (byte) i;
			if (sha1_32(authPackage) == -1889698325) {
				break;
			}
		}
		for (int i = -15; i < 5; i++) {
			authPackage[194] = (byte) i;
			if (sha1_32(authPackage) == -1825831022) {
				break;
			}
		}
		// Sixteen candidates starting at 0. The first hash again sees the byte untouched.
		for (int i = 0; i < 16; i++) {
			authPackage[195] = (byte) i;
			if (sha1_32(authPackage) == 324597165) {
				break;
			}
		}
		for (int i = -120; i < -103; i++) {
			authPackage[196] = (byte) i;
			if (sha1_32(authPackage) == -990877214) {
				break;
			}
		}
		for (int i = -123; i < -107; i++) {
			authPackage[197] = (byte) i;
			if (sha1_32(authPackage) == -617817558) {
				break;
			}
		}
		for (int i = 10; i < 28; i++) {
			authPackage[198] = (byte) i;
			if (sha1_32(authPackage) == 1278482124) {
				break;
			}
		}
		for (int i = -128; i < -118; i++) {
			authPackage[199] = (byte) i;
			if (sha1_32(authPackage) == -1765529015) {
				break;
			}
		}
		for (int i = -4; i < 16; i++) {
			authPackage[200] = (byte) i;
			if (sha1_32(authPackage) == -1923569773) {
				break;
			}
		}
		for (int i = 82; i < 111; i++) {
			authPackage[201] = (byte) i;
			if (sha1_32(authPackage) == 874920649) {
				break;
			}
		}
		for (int i = 79; i < 87; i++) {
			authPackage[202] = (byte) i;
			if (sha1_32(authPackage) == 2037621318) {
				break;
			}
		}
		for (int i = 102; i < 117; i++) {
			authPackage[203] = (byte) i;
			if (sha1_32(authPackage) == -2051204691) {
				break;
			}
		}
		// Only two candidates, -75 and -74. On a miss the byte keeps -74, the second one.
		for (int i = -75; i < -73; i++) {
			authPackage[204] = (byte) i;
			if (sha1_32(authPackage) == 191635849) {
				break;
			}
		}
		for (int i = -1; i < 18; i++) {
			authPackage[205] = (byte) i;
			if (sha1_32(authPackage) == 1783137859) {
				break;
			}
		}
		for (int i = -90; i < -78; i++) {
			authPackage[206] = (byte) i;
			if (sha1_32(authPackage) == 1840067695) {
				break;
			}
		}
		for (int i = 83; i < 100; i++) {
			authPackage[207] = (byte) i;
			if (sha1_32(authPackage) == -1012443563) {
				break;
			}
		}
		for (int i = 23; i < 46; i++) {
			authPackage[208] = (byte) i;
			if (sha1_32(authPackage) == -2028399960) {
				break;
			}
		}
		for (int i = 83; i < 101; i++) {
			authPackage[209] = (byte) i;
			if (sha1_32(authPackage) == 730231738) {
				break;
			}
		}
		for (int i = 100; i < 109; i++) {
			authPackage[210] = (byte) i;
			if (sha1_32(authPackage) == -2062328273) {
				break;
			}
		}
		for (int i = 117; i < 124; i++) {
			authPackage[211] = (byte) i;
			if (sha1_32(authPackage) == 570640865) {
				break;
			}
		}
		for (int i = -32; i < -8; i++) {
			authPackage[212] = (byte) i;
			if (sha1_32(authPackage) == 1000057852) {
				break;
			}
		}
		for (int i = 58; i < 75; i++) {
			authPackage[213] = (byte) i;
			if (sha1_32(authPackage) == -90502420) {
				break;
			}
		}
		for (int i = 100; i < 119; i++) {
			authPackage[214] = (byte) i;
			if (sha1_32(authPackage) == -1323924905) {
				break;
			}
		}
		// Five values, -126 to -122.
		for (int i = -126; i < -121; i++) {
			authPackage[215] = (byte) i;
			if (sha1_32(authPackage) == -1782739586) {
				break;
			}
		}
		for (int i = 28; i < 40; i++) {
			authPackage[216] = (byte) i;
			if (sha1_32(authPackage) == -800708245) {
				break;
			}
		}
		for (int i = 6; i < 17; i++) {
			authPackage[217] = (byte) i;
			if (sha1_32(authPackage) == 986580733) {
				break;
			}
		}
		for (int i = 41; i < 62; i++) {
			authPackage[218] = (byte) i;
			if (sha1_32(authPackage) == -2085385024) {
				break;
			}
		}
		for (int i = 10; i < 19; i++) {
			authPackage[219] = (byte) i;
			if (sha1_32(authPackage) == 1872308666) {
				break;
			}
		}
		for (int i = -16; i < 7; i++) {
			authPackage[220] = (byte) i;
			if (sha1_32(authPackage) == 665231750) {
				break;
			}
		}
		for (int i = 75; i < 104; i++) {
			authPackage[221] = (byte) i;
			if (sha1_32(authPackage) == -1966608087) {
				break;
			}
		}
		for (int i = -56; i < -44; i++) {
			authPackage[222] = (byte) i;
			if (sha1_32(authPackage) == -842653364) {
				break;
			}
		}
		for (int i = 103; i < 121; i++) {
			authPackage[223] = (byte) i;
			if (sha1_32(authPackage) == 199446928) {
				break;
			}
		}
		for (int i = 12; i < 33; i++) {
			authPackage[224] = (byte) i;
			if (sha1_32(authPackage) == 724660764) {
				break;
			}
		}
		// Sixteen candidates from -128 to -113.
		for (int i = -128; i < -112; i++) {
			authPackage[225] = (byte) i;
			if (sha1_32(authPackage) == -582865190) {
				break;
			}
		}
		for (int i = 62; i < 80; i++) {
			authPackage[226] = (byte) i;
			if (sha1_32(authPackage) == -265433368) {
				break;
			}
		}
		for (int i = 30; i < 52; i++) {
			authPackage[227] = (byte) i;
			if (sha1_32(authPackage) == 1433584608) {
				break;
			}
		}
		for (int i = 81; i < 96; i++) {
			authPackage[228] = (byte) i;
			if (sha1_32(authPackage) == 1267765994) {
				break;
			}
		}
		for (int i = 96; i < 115; i++) {
			authPackage[229] = (byte) i;
			if (sha1_32(authPackage) == -602753168) {
				break;
			}
		}
		for (int i = -67; i < -37; i++) {
			authPackage[230] = (byte) i;
			if (sha1_32(authPackage) == -1276777071) {
				break;
			}
		}
		for (int i = -48; i < -31; i++) {
			authPackage[231] = (byte) i;
			if (sha1_32(authPackage) == -649167314) {
				break;
			}
		}
		for (int i = -84; i < -68; i++) {
			authPackage[232] = (byte) i;
			if (sha1_32(authPackage) == 330546347) {
				break;
			}
		}
		for (int i = -115; i < -90; i++) {
			authPackage[233] = (byte) i;
			if (sha1_32(authPackage) == -172292665) {
				break;
			}
		}
		for (int i = 28; i < 56; i++) {
			authPackage[234] = (byte) i;
			if (sha1_32(authPackage) == -1074941051) {
				break;
			}
		}
		for (int i = 35; i < 50; i++) {
			authPackage[235] = (byte) i;
			if (sha1_32(authPackage) == -1422021992) {
				break;
			}
		}
		for (int i = 61; i < 74; i++) {
			authPackage[236] = (byte) i;
			if (sha1_32(authPackage) == 715241430) {
				break;
			}
		}
		for (int i = -128; i < -112; i++) {
			authPackage[237] = (byte) i;
			if (sha1_32(authPackage) == 1492741716) {
				break;
			}
		}
		// The window reaches 127, Byte.MAX_VALUE. Because i is an int, the bound i < 128 ends the
		// loop without overflow, and (byte) 127 stays 127.
		for (int i = 110; i < 128; i++) {
			authPackage[238] = (byte) i;
			if (sha1_32(authPackage) == -693936311) {
				break;
			}
		}
		for (int i = 87; i < 97; i++) {
			authPackage[239] = (byte) i;
			if (sha1_32(authPackage) == 757008380) {
				break;
			}
		}
		for (int i = 10; i < 18; i++) {
			authPackage[240] = (byte) i;
			if (sha1_32(authPackage) == 741272909) {
				break;
			}
		}
		for (int i = -81; i < -57; i++) {
			authPackage[241] = (byte) i;
			if (sha1_32(authPackage) == 781027096) {
				break;
			}
		}
		for (int i = 32; i < 42; i++) {
			authPackage[242] = (byte) i;
			if (sha1_32(authPackage) == -804830767) {
				break;
			}
		}
		for (int i = -86; i < -66; i++) {
			authPackage[243] = (byte) i;
			if (sha1_32(authPackage) == 534460702) {
				break;
			}
		}
		for (int i = -66; i < -41; i++) {
			authPackage[244] = (byte) i;
			if (sha1_32(authPackage) == -1568906887) {
				break;
			}
		}
		for (int i = -1; i < 20; i++) {
			authPackage[245] = (byte) i;
			if (sha1_32(authPackage) == 93753011) {
				break;
			}
		}
		for (int i = 32; i < 57; i++) {
			authPackage[246] = (byte) i;
			if (sha1_32(authPackage) == -528768024) {
				break;
			}
		}
		for (int i = -71; i < -60; i++) {
			authPackage[247] = (byte) i;
			if (sha1_32(authPackage) == 925644393) {
				break;
			}
		}
		// Ten candidates, 118 to 127, ending at the largest byte value.
		for (int i = 118; i < 128; i++) {
			authPackage[248] = (byte) i;
			if (sha1_32(authPackage) == -1442116960) {
				break;
			}
		}
		for (int i = -13; i < 2; i++) {
			authPackage[249] = (byte) i;
			if (sha1_32(authPackage) == 2069084014) {
				break;
			}
		}
		for (int i = -55; i < -40; i++) {
			authPackage[250] = (byte) i;
			if (sha1_32(authPackage) == 43204618) {
				break;
			}
		}
		for (int i = -128; i < -115; i++) {
			authPackage[251] = (byte) i;
			if (sha1_32(authPackage) == -976556418) {
				break;
			}
		}
		for (int i = 100; i < 120; i++) {
			authPackage[252] = (byte) i;
			if (sha1_32(authPackage) == 672476031) {
				break;
			}
		}
		for (int i = 24; i < 40; i++) {
			authPackage[253] = (byte) i;
			if (sha1_32(authPackage) == 1877336139) {
				break;
			}
		}
		for (int i = -108; i < -92; i++) {
			authPackage[254] = (byte) i;
			if (sha1_32(authPackage) == 980251931) {
				break;
			}
		}
		for (int i = -111; i < -94; i++) {
			authPackage[255] = (byte) i;
			if (sha1_32(authPackage) == 1705935185) {
				break;
			}
		}
		for (int i = -111; i < -100; i++) {
			authPackage[256] = (byte) i;
			if (sha1_32(authPackage) == 526510233) {
				break;
			}
		}
		for (int i = 3; i < 11; i++) {
			authPackage[257] = (byte) i;
			if (sha1_32(authPackage) == 186115439) {
				break;
			}
		}
		for (int i = -53; i < -25; i++) {
			authPackage[258] = (byte) i;
			if (sha1_32(authPackage) == 747017391) {
				break;
			}
		}
		for (int i = -54; i < -31; i++) {
			authPackage[259] = (byte) i;
			if (sha1_32(authPackage) == -1143473958) {
				break;
			}
		}
		for (int i = -60; i < -38; i++) {
			authPackage[260] = (byte) i;
			if (sha1_32(authPackage) == -1468641625) {
				break;
			}
		}
		for (int i = -76; i < -60; i++) {
			authPackage[261] = (byte) i;
			if (sha1_32(authPackage) == 926368302) {
				break;
			}
		}
		for (int i = 65; i < 84; i++) {
			authPackage[262] = (byte) i;
			if (sha1_32(authPackage) == 795125603) {
				break;
			}
		}
		for (int i = -39; i < -25; i++) {
			authPackage[263] = (byte) i;
			if (sha1_32(authPackage) == 998051001) {
				break;
			}
		}
		for (int i = 38; i < 58; i++) {
			authPackage[264] = (byte) i;
			if (sha1_32(authPackage) == 1859072553) {
				break;
			}
		}
		for (int i = -83; i < -71; i++) {
			authPackage[265] = (byte) i;
			if (sha1_32(authPackage) == -790023318) {
				break;
			}
		}
		for (int i = 59; i < 67; i++) {
			authPackage[266] = (byte) i;
			if (sha1_32(authPackage) == -516909533) {
				break;
			}
		}
		for (int i = 28; i < 55; i++) {
			authPackage[267] = (byte) i;
			if (sha1_32(authPackage) == -1023526956) {
				break;
			}
		}
		// Three values, 27 to 29.
		for (int i = 27; i < 30; i++) {
			authPackage[268] = (byte) i;
			if (sha1_32(authPackage) == -1861926723) {
				break;
			}
		}
		for (int i = -104; i < -83; i++) {
			authPackage[269] = (byte) i;
			if (sha1_32(authPackage) == -421470706) {
				break;
			}
		}
		for (int i = 114; i < 128; i++) {
			authPackage[270] = (byte) i;
			if (sha1_32(authPackage) == 874346315) {
				break;
			}
		}
		for (int i = -92; i < -86; i++) {
			authPackage[271] = (byte) i;
			if (sha1_32(authPackage) == 1962355983) {
				break;
			}
		}
		for (int i = 1; i < 14; i++) {
			authPackage[272] = (byte) i;
			if (sha1_32(authPackage) == 1735360081) {
				break;
			}
		}
		for (int i = 18; i < 29; i++) {
			authPackage[273] = (byte) i;
			if (sha1_32(authPackage) == 1080263369) {
				break;
			}
		}
		for (int i = 25; i < 40; i++) {
			authPackage[274] = (byte) i;
			if (sha1_32(authPackage) == -102325035) {
				break;
			}
		}
		for (int i = -126; i < -113; i++) {
			authPackage[275] = (byte) i;
			if (sha1_32(authPackage) == 217060719) {
				break;
			}
		}
		for (int i = 108; i < 117; i++) {
			authPackage[276] = (byte) i;
			if (sha1_32(authPackage) == -1233459702) {
				break;
			}
		}
		for (int i = 66; i < 82; i++) {
			authPackage[277] = (byte) i;
			if (sha1_32(authPackage) == -692104566) {
				break;
			}
		}
		for (int i = -126; i < -103; i++) {
			authPackage[278] = (byte) i;
			if (sha1_32(authPackage) == -1361023008) {
				break;
			}
		}
		for (int i = 3; i < 16; i++) {
			authPackage[279] = (byte) i;
			if (sha1_32(authPackage) == 715990654) {
				break;
			}
		}
		for (int i = -70; i < -62; i++) {
			authPackage[280] = (byte) i;
			if (sha1_32(authPackage) == 1491585824) {
				break;
			}
		}
		for (int i = -6; i < 15; i++) {
			authPackage[281] = (byte) i;
			if (sha1_32(authPackage) == -1361181375) {
				break;
			}
		}
		for (int i = -110; i < -104; i++) {
			authPackage[282] = (byte) i;
			if (sha1_32(authPackage) == -500344127) {
				break;
			}
		}
		for (int i = 63; i < 88; i++) {
			authPackage[283] = (byte) i;
			if (sha1_32(authPackage) == 340808342) {
				break;
			}
		}
		for (int i = -127; i < -116; i++) {
			authPackage[284] = (byte) i;
			if (sha1_32(authPackage) == 1789788710) {
				break;
			}
		}
		for (int i = -22; i < -5; i++) {
			authPackage[285] = (byte) i;
			if (sha1_32(authPackage) == -417419264) {
				break;
			}
		}
		for (int i = 29; i < 35; i++) {
			authPackage[286] = (byte) i;
			if (sha1_32(authPackage) == 699378821) {
				break;
			}
		}
		for (int i = 7; i < 27; i++) {
			authPackage[287] = (byte) i;
			if (sha1_32(authPackage) == 537021106) {
				break;
			}
		}
		// Three candidates, 90, 91 and 92.
		for (int i = 90; i < 93; i++) {
			authPackage[288] = (byte) i;
			if (sha1_32(authPackage) == 1052819830) {
				break;
			}
		}
		for (int i = -88; i < -66; i++) {
			authPackage[289] = (byte) i;
			if (sha1_32(authPackage) == 794287267) {
				break;
			}
		}
		for (int i = -76; i < -65; i++) {
			authPackage[290] = (byte) i;
			if (sha1_32(authPackage) == 1559618412) {
				break;
			}
		}
		for (int i = 75; i < 92; i++) {
			authPackage[291] = (byte) i;
			if (sha1_32(authPackage) == 849732636) {
				break;
			}
		}
		for (int i = 102; i < 126; i++) {
			authPackage[292] = (byte) i;
			if (sha1_32(authPackage) == -1664656242) {
				break;
			}
		}
		for (int i = 8; i < 30; i++) {
			authPackage[293] = (byte) i;
			if (sha1_32(authPackage) == -1065464174) {
				break;
			}
		}
		for (int i = 104; i < 128; i++) {
			authPackage[294] = (byte) i;
			if (sha1_32(authPackage) == -1489540125) {
				break;
			}
		}
		for (int i = 65; i < 83; i++) {
			authPackage[295] = (byte) i;
			if (sha1_32(authPackage) == 139626913) {
				break;
			}
		}
		for (int i = 5; i < 12; i++) {
			authPackage[296] = (byte) i;
			if (sha1_32(authPackage) == 1362619404) {
				break;
			}
		}
		for (int i = 13; i < 27; i++) {
			authPackage[297] = (byte) i;
			if (sha1_32(authPackage) == -1215183954) {
				break;
			}
		}
		for (int i = 53; i < 71; i++) {
			authPackage[298] = (byte) i;
			if (sha1_32(authPackage) == -1466501) {
				break;
			}
		}
		for (int i = -30; i < -15; i++) {
			authPackage[299] = (byte) i;
			if (sha1_32(authPackage) == 87746453) {
				break;
			}
		}
		for (int i = 9; i < 16; i++) {
			authPackage[300] = (byte) i;
			if (sha1_32(authPackage) == -786781556) {
				break;
			}
		}
		for (int i = 66; i < 82; i++) {
			authPackage[301] = (byte) i;
			if (sha1_32(authPackage) == -929655940) {
				break;
			}
		}
		for (int i = -1; i < 25; i++) {
			authPackage[302] = (byte) i;
			if (sha1_32(authPackage) == -349718199) {
				break;
			}
		}
		for (int i = 74; i < 86; i++) {
			authPackage[303] = (byte) i;
			if (sha1_32(authPackage) == 1106497368) {
				break;
			}
		}
		for (int i = -90; i < -66; i++) {
			authPackage[304] = (byte) i;
			if (sha1_32(authPackage) == 728318971) {
				break;
			}
		}
		for (int i = 62; i < 87; i++) {
			authPackage[305] = (byte) i;
			if (sha1_32(authPackage) == 604576490) {
				break;
			}
		}
		for (int i = -128; i < -114; i++) {
			authPackage[306] = (byte) i;
			if (sha1_32(authPackage) == 39731692) {
				break;
			}
		}
		for (int i = -108; i < -87; i++) {
			authPackage[307] = (byte) i;
			if (sha1_32(authPackage) == 662226013) {
				break;
			}
		}
		for (int i = 30; i < 47; i++) {
			authPackage[308] = (byte) i;
			if (sha1_32(authPackage) == 1693592932) {
				break;
			}
		}
		for (int i = 54; i < 81; i++) {
			authPackage[309] = (byte) i;
			if (sha1_32(authPackage) == 1993098670) {
				break;
			}
		}
		for (int i = -76; i < -63; i++) {
			authPackage[310] = (byte) i;
			if (sha1_32(authPackage) == 1702520279) {
				break;
			}
		}
		for (int i = -66; i < -58; i++) {
			authPackage[311] = (byte) i;
			if (sha1_32(authPackage) == 1618040278) {
				break;
			}
		}
		for (int i = 45; i < 63; i++) {
			authPackage[312] = (byte) i;
			if (sha1_32(authPackage) == 394438539) {
				break;
			}
		}
		for (int i = 28; i < 43; i++) {
			authPackage[313] = (byte) i;
			if (sha1_32(authPackage) == -1575311840) {
				break;
			}
		}
		for (int i = 25; i < 48; i++) {
			authPackage[314] = (byte) i;
			if (sha1_32(authPackage) == -1755782173) {
				break;
			}
		}
		for (int i = 69; i < 78; i++) {
			authPackage[315] = (byte) i;
			if (sha1_32(authPackage) == -810656812) {
				break;
			}
		}
		for (int i = 6; i < 18; i++) {
			authPackage[316] = (byte) i;
			if (sha1_32(authPackage) == -1894636649) {
				break;
			}
		}
		for (int i = -63; i < -48; i++) {
			authPackage[317] = (byte) i;
			if (sha1_32(authPackage) == -1411896864) {
				break;
			}
		}
		for (int i = 37; i < 65; i++) {
			authPackage[318] = (byte) i;
			if (sha1_32(authPackage) == -394994677) {
				break;
			}
		}
		for (int i = 85; i < 101; i++) {
			authPackage[319] = (byte) i;
			if (sha1_32(authPackage) == -804349990) {
				break;
			}
		}
		for (int i = 85; i < 97; i++) {
			authPackage[320] = (byte) i;
			if (sha1_32(authPackage) == -2113294930) {
				break;
			}
		}
		for (int i = -97; i < -77; i++) {
			authPackage[321] = (byte) i;
			if (sha1_32(authPackage) == -201298564) {
				break;
			}
		}
		// Thirty-one candidates, 38 to 68, tying for the widest window in the method. A full miss
		// here costs 31 hashes of 1126 bytes each.
		for (int i = 38; i < 69; i++) {
			authPackage[322] = (byte) i;
			if (sha1_32(authPackage) == -1241047678) {
				break;
			}
		}
		// Six values from -128 to -123.
		for (int i = -128; i < -122; i++) {
			authPackage[323] = (byte) i;
			if (sha1_32(authPackage) == -1168248382) {
				break;
			}
		}
		for (int i = 52; i < 68; i++) {
			authPackage[324] = (byte) i;
			if (sha1_32(authPackage) == -1248627438) {
				break;
			}
		}
		for (int i = -26; i < -16; i++) {
			authPackage[325] = (byte) i;
			if (sha1_32(authPackage) == 2146223706) {
				break;
			}
		}
		for (int i = 113; i < 128; i++) {
			authPackage[326] = (byte) i;
			if (sha1_32(authPackage) == 1485219227) {
				break;
			}
		}
		for (int i = 17; i < 42; i++) {
			authPackage[327] = (byte) i;
			if (sha1_32(authPackage) == -162222564) {
				break;
			}
		}
		for (int i = -95; i < -83; i++) {
			authPackage[328] = (byte) i;
			if (sha1_32(authPackage) == -482617951) {
				break;
			}
		}
		for (int i = -88; i < -71; i++) {
			authPackage[329] = (byte) i;
			if (sha1_32(authPackage) == 827032395) {
				break;
			}
		}
		for (int i = -124; i < -106; i++) {
			authPackage[330] = (byte) i;
			if (sha1_32(authPackage) == 192886077) {
				break;
			}
		}
		for (int i = -112; i < -89; i++) {
			authPackage[331] = (byte) i;
			if (sha1_32(authPackage) == 371544490) {
				break;
			}
		}
		for (int i = 65; i < 93; i++) {
			authPackage[332] = (byte) i;
			if (sha1_32(authPackage) == -1875137148) {
				break;
			}
		}
		for (int i = -94; i < -85; i++) {
			authPackage[333] = (byte) i;
			if (sha1_32(authPackage) == 1607914797) {
				break;
			}
		}
		for (int i = 71; i < 86; i++) {
			authPackage[334] = (byte) i;
			if (sha1_32(authPackage) == -907606733) {
				break;
			}
		}
		for (int i = -42; i < -23; i++) {
			authPackage[335] = (byte) i;
			if (sha1_32(authPackage) == 487135936) {
				break;
			}
		}
		for (int i = -90; i < -83; i++) {
			authPackage[336] = (byte) i;
			if (sha1_32(authPackage) == -559129736) {
				break;
			}
		}
		for (int i = 73; i < 85; i++) {
			authPackage[337] = (byte) i;
			if (sha1_32(authPackage) == 1130442235) {
				break;
			}
		}
		for (int i = -13; i < 2; i++) {
			authPackage[338] = (byte) i;
			if (sha1_32(authPackage) == -1404268976) {
				break;
			}
		}
		for (int i = 63; i < 91; i++) {
			authPackage[339] = (byte) i;
			if (sha1_32(authPackage) == -1613470799) {
				break;
			}
		}
		for (int i = 86; i < 101; i++) {
			authPackage[340] = (byte) i;
			if (sha1_32(authPackage) == 607372129) {
				break;
			}
		}
		for (int i = -71; i < -62; i++) {
			authPackage[341] = (byte) i;
			if (sha1_32(authPackage) == -386108875) {
				break;
			}
		}
		// Six candidates, 122 to 127, the top six byte values.
		for (int i = 122; i < 128; i++) {
			authPackage[342] = (byte) i;
			if (sha1_32(authPackage) == 885615056) {
				break;
			}
		}
		for (int i = 55; i < 74; i++) {
			authPackage[343] = (byte) i;
			if (sha1_32(authPackage) == -1022125607) {
				break;
			}
		}
		for (int i = -1; i < 8; i++) {
			authPackage[344] = (byte) i;
			if (sha1_32(authPackage) == 1871643381) {
				break;
			}
		}
		for (int i = 78; i < 95; i++) {
			authPackage[345] = (byte) i;
			if (sha1_32(authPackage) == -975616241) {
				break;
			}
		}
		for (int i = -80; i < -64; i++) {
			authPackage[346] = (byte) i;
			if (sha1_32(authPackage) == 935463278) {
				break;
			}
		}
		for (int i = 35; i < 42; i++) {
			authPackage[347] = (byte) i;
			if (sha1_32(authPackage) == -649505057) {
				break;
			}
		}
		for (int i = 79; i < 91; i++) {
			authPackage[348] = (byte) i;
			if (sha1_32(authPackage) == 1799700140) {
				break;
			}
		}
		for (int i = -60; i < -50; i++) {
			authPackage[349] = (byte) i;
			if (sha1_32(authPackage) == 1905564954) {
				break;
			}
		}
		for (int i = 31; i < 43; i++) {
			authPackage[350] = (byte) i;
			if (sha1_32(authPackage) == 2138418716) {
				break;
			}
		}
		for (int i = 18; i < 36; i++) {
			authPackage[351] = (byte) i;
			if (sha1_32(authPackage) == 1147421091) {
				break;
			}
		}
		for (int i = -112; i < -107; i++) {
			authPackage[352] = (byte) i;
			if (sha1_32(authPackage) == 834181152) {
				break;
			}
		}
		for (int i = -40; i < -31; i++) {
			authPackage[353] = (byte) i;
			if (sha1_32(authPackage) == -1232884855) {
				break;
			}
		}
		for (int i = -17; i < -1; i++) {
			authPackage[354] = (byte) i;
			if (sha1_32(authPackage) == 1347234431) {
				break;
			}
		}
		for (int i = -62; i < -39; i++) {
			authPackage[355] = (byte) i;
			if (sha1_32(authPackage) == 669518752) {
				break;
			}
		}
		for (int i = -97; i < -71; i++) {
			authPackage[356] = (byte) i;
			if (sha1_32(authPackage) == 1683564894) {
				break;
			}
		}
		for (int i = 56; i < 71; i++) {
			authPackage[357] = (byte) i;
			if (sha1_32(authPackage) == -310826311) {
				break;
			}
		}
		for (int i = 81; i < 93; i++) {
			authPackage[358] = (byte) i;
			if (sha1_32(authPackage) == -102098921) {
				break;
			}
		}
		for (int i = -67; i < -57; i++) {
			authPackage[359] = (byte) i;
			if (sha1_32(authPackage) == 1724122642) {
				break;
			}
		}
		for (int i = -39; i < -21; i++) {
			authPackage[360] = (byte) i;
			if (sha1_32(authPackage) == -539883866) {
				break;
			}
		}
		for (int i = 89; i < 98; i++) {
			authPackage[361] = (byte) i;
			if (sha1_32(authPackage) == 535874252) {
				break;
			}
		}
		for (int i = 108; i < 128; i++) {
			authPackage[362] = (byte) i;
			if (sha1_32(authPackage) == -2026171136) {
				break;
			}
		}
		// Three values, -58 to -56.
		for (int i = -58; i < -55; i++) {
			authPackage[363] = (byte) i;
			if (sha1_32(authPackage) == 2025176462) {
				break;
			}
		}
		for (int i = -30; i < -24; i++) {
			authPackage[364] = (byte) i;
			if (sha1_32(authPackage) == -1403576803) {
				break;
			}
		}
		for (int i = 114; i < 126; i++) {
			authPackage[365] = (byte) i;
			if (sha1_32(authPackage) == 67886573) {
				break;
			}
		}
		for (int i = -23; i < -2; i++) {
			authPackage[366] = (byte) i;
			if (sha1_32(authPackage) == -1281119109) {
				break;
			}
		}
		for (int i = -71; i < -59; i++) {
			authPackage[367] = (byte) i;
			if (sha1_32(authPackage) == 1344431901) {
				break;
			}
		}
		for (int i = -78; i < -59; i++) {
			authPackage[368] = (byte) i;
			if (sha1_32(authPackage) == 1369109225) {
				break;
			}
		}
		for (int i = -97; i < -84; i++) {
			authPackage[369] = (byte) i;
			if (sha1_32(authPackage) == 327127672) {
				break;
			}
		}
		for (int i = 44; i < 61; i++) {
			authPackage[370] = (byte) i;
			if (sha1_32(authPackage) == -738084841) {
				break;
			}
		}
		for (int i = 113; i < 126; i++) {
			authPackage[371] = (byte) i;
			if (sha1_32(authPackage) == 1342460962) {
				break;
			}
		}
		for (int i = 24; i < 44; i++) {
			authPackage[372] = (byte) i;
			if (sha1_32(authPackage) == -392003717) {
				break;
			}
		}
		for (int i = -100; i < -94; i++) {
			authPackage[373] = (byte) i;
			if (sha1_32(authPackage) == 2028961920) {
				break;
			}
		}
		for (int i = 31; i < 46; i++) {
			authPackage[374] = (byte) i;
			if (sha1_32(authPackage) == 1197566768) {
				break;
			}
		}
		for (int i = 27; i < 39; i++) {
			authPackage[375] = (byte) i;
			if (sha1_32(authPackage) == 1447027659) {
				break;
			}
		}
		for (int i = 42; i < 64; i++) {
			authPackage[376] = (byte) i;
			if (sha1_32(authPackage) == -319622341) {
				break;
			}
		}
		for (int i = -9; i < 2; i++) {
			authPackage[377] = (byte) i;
			if (sha1_32(authPackage) == 1689579461) {
				break;
			}
		}
		for (int i = -108; i < -85; i++) {
			authPackage[378] = (byte) i;
			if (sha1_32(authPackage) == 57093180) {
				break;
			}
		}
		for (int i = -64; i < -49; i++) {
			authPackage[379] = (byte) i;
			if (sha1_32(authPackage) == -1298070100) {
				break;
			}
		}
		for (int i = -95; i < -87; i++) {
			authPackage[380] = (byte) i;
			if (sha1_32(authPackage) == -1792622528) {
				break;
			}
		}
		for (int i = 69; i < 82; i++) {
			authPackage[381] = (byte) i;
			if (sha1_32(authPackage) == 1979615671) {
				break;
			}
		}
		for (int i = -18; i < -10; i++) {
			authPackage[382] = (byte) i;
			if (sha1_32(authPackage) == -306745097) {
				break;
			}
		}
		for (int i = 34; i < 47; i++) {
			authPackage[383] = (byte) i;
			if (sha1_32(authPackage) == -2063779701) {
				break;
			}
		}
		for (int i = 59; i < 79; i++) {
			authPackage[384] = (byte) i;
			if (sha1_32(authPackage) == -885592394) {
				break;
			}
		}
		for (int i = -119; i < -96; i++) {
			authPackage[385] = (byte) i;
			if (sha1_32(authPackage) == -1276597253) {
				break;
			}
		}
		// Three candidates, 36 to 38.
		for (int i = 36; i < 39; i++) {
			authPackage[386] = (byte) i;
			if (sha1_32(authPackage) == -1680614990) {
				break;
			}
		}
		for (int i = -53; i < -26; i++) {
			authPackage[387] = (byte) i;
			if (sha1_32(authPackage) == 1759994834) {
				break;
			}
		}
		for (int i = 108; i < 120; i++) {
			authPackage[388] = (byte) i;
			if (sha1_32(authPackage) == 441621036) {
				break;
			}
		}
		for (int i = -35; i < -21; i++) {
			authPackage[389] = (byte) i;
			if (sha1_32(authPackage) == -556027965) {
				break;
			}
		}
		for (int i = 48; i < 66; i++) {
			authPackage[390] = (byte) i;
			if (sha1_32(authPackage) == 656040993) {
				break;
			}
		}
		for (int i = -97; i < -90; i++) {
			authPackage[391] = (byte) i;
			if (sha1_32(authPackage) == 447774797) {
				break;
			}
		}
		// Three values, -12 to -10; the fallback is -10.
		for (int i = -12; i < -9; i++) {
			authPackage[392] = (byte) i;
			if (sha1_32(authPackage) == -1068422399) {
				break;
			}
		}
		for (int i = -105; i < -90; i++) {
			authPackage[393] = (byte) i;
			if (sha1_32(authPackage) == 1950319189) {
				break;
			}
		}
		for (int i = 51; i < 64; i++) {
			authPackage[394] = (byte) i;
			if (sha1_32(authPackage) == 1543763840) {
				break;
			}
		}
		for (int i = -53; i < -31; i++) {
			authPackage[395] = (byte) i;
			if (sha1_32(authPackage) == 1663396596) {
				break;
			}
		}
		for (int i = -87; i < -69; i++) {
			authPackage[396] = (byte) i;
			if (sha1_32(authPackage) == -1071651235) {
				break;
			}
		}
		for (int i = 116; i < 127; i++) {
			authPackage[397] = (byte) i;
			if (sha1_32(authPackage) == -817793113) {
				break;
			}
		}
		for (int i = 22; i < 42; i++) {
			authPackage[398] = (byte) i;
			if (sha1_32(authPackage) == -920267243) {
				break;
			}
		}
		for (int i = -92; i < -76; i++) {
			authPackage[399] = (byte) i;
			if (sha1_32(authPackage) == 1331177943) {
				break;
			}
		}
		for (int i = -102; i < -79; i++) {
			authPackage[400] = (byte) i;
			if (sha1_32(authPackage) == -1313645236) {
				break;
			}
		}
		for (int i = -21; i < -10; i++) {
			authPackage[401] = (byte) i;
			if (sha1_32(authPackage) == -555199217) {
				break;
			}
		}
		for (int i = -100; i < -87; i++) {
			authPackage[402] = (byte) i;
			if (sha1_32(authPackage) == 1906592922) {
				break;
			}
		}
		for (int i = -73; i < -50; i++) {
			authPackage[403] = (byte) i;
			if (sha1_32(authPackage) == -985167250) {
				break;
			}
		}
		for (int i = 58; i < 78; i++) {
			authPackage[404] = (byte) i;
			if (sha1_32(authPackage) == 950529224) {
				break;
			}
		}
		for (int i = -125; i < -105; i++) {
			authPackage[405] = (byte) i;
			if (sha1_32(authPackage) == 1014496085) {
				break;
			}
		}
		for (int i = 62; i < 77; i++) {
			authPackage[406] = (byte) i;
			if (sha1_32(authPackage) == 1058439368) {
				break;
			}
		}
		for (int i = -94; i < -81; i++) {
			authPackage[407] = (byte) i;
			if (sha1_32(authPackage) == 2057532393) {
				break;
			}
		}
		for (int i = -6; i < 10; i++) {
			authPackage[408] = (byte) i;
			if (sha1_32(authPackage) == 1594260665) {
				break;
			}
		}
		for (int i = -128; i < -123; i++) {
			authPackage[409] = (byte) i;
			if (sha1_32(authPackage) == -245623240) {
				break;
			}
		}
		for (int i = -48; i < -38; i++) {
			authPackage[410] = (byte) i;
			if (sha1_32(authPackage) == -1064585586) {
				break;
			}
		}
		// Eighteen candidates, -11 to 6. The next loop reuses this target.
		for (int i = -11; i < 7; i++) {
			authPackage[411] = (byte) i;
			if (sha1_32(authPackage) == 74595599) {
				break;
			}
		}
		// Repeats position 411's target. After that match, 0 here leaves the buffer unchanged, so
		// the scan from -5 stops no later than 0, its sixth candidate.
		for (int i = -5; i < 8; i++) {
			authPackage[412] = (byte) i;
			if (sha1_32(authPackage) == 74595599) {
				break;
			}
		}
		for (int i = -94; i < -71; i++) {
			authPackage[413] = (byte) i;
			if (sha1_32(authPackage) == -1416263688) {
				break;
			}
		}
		for (int i = -108; i < -102; i++) {
			authPackage[414] = (byte) i;
			if (sha1_32(authPackage) == -1333161347) {
				break;
			}
		}
		for (int i = 27; i < 47; i++) {
			authPackage[415] = (byte) i;
			if (sha1_32(authPackage) == 914551642) {
				break;
			}
		}
		for (int i = -2; i < 21; i++) {
			authPackage[416] = (byte) i;
			if (sha1_32(authPackage) == 1070778128) {
				break;
			}
		}
		for (int i = 64; i < 81; i++) {
			authPackage[417] = (byte) i;
			if (sha1_32(authPackage) == -404055781) {
				break;
			}
		}
		for (int i = 52; i < 72; i++) {
			authPackage[418] = (byte) i;
			if (sha1_32(authPackage) == -1023976874) {
				break;
			}
		}
		for (int i = 85; i < 103; i++) {
			authPackage[419] = (byte) i;
			if (sha1_32(authPackage) == -1993049299) {
				break;
			}
		}
		for (int i = 13; i < 41; i++) {
			authPackage[420] = (byte) i;
			if (sha1_32(authPackage) == 416360676) {
				break;
			}
		}
		for (int i = -20; i < -3; i++) {
			authPackage[421] = (byte) i;
			if (sha1_32(authPackage) == 613918442) {
				break;
			}
		}
		for (int i = -115; i < -91; i++) {
			authPackage[422] = (byte) i;
			if (sha1_32(authPackage) == 1419060846) {
				break;
			}
		}
		for (int i = -74; i < -52; i++) {
			authPackage[423] = (byte) i;
			if (sha1_32(authPackage) == 1747243909) {
				break;
			}
		}
		for (int i = -124; i < -110; i++) {
			authPackage[424] = (byte) i;
			if (sha1_32(authPackage) == 1374663124) {
				break;
			}
		}
		for (int i = -122; i < -103; i++) {
			authPackage[425] = (byte) i;
			if (sha1_32(authPackage) == 389425184) {
				break;
			}
		}
		// Ten candidates, 118 to 127.
		for (int i = 118; i < 128; i++) {
			authPackage[426] = (byte) i;
			if (sha1_32(authPackage) == 1740124051) {
				break;
			}
		}
		for (int i = -109; i < -79; i++) {
			authPackage[427] = (byte) i;
			if (sha1_32(authPackage) == 757397296) {
				break;
			}
		}
		for (int i = 91; i < 99; i++) {
			authPackage[428] = (byte) i;
			if (sha1_32(authPackage) == 1634422634) {
				break;
			}
		}
		for (int i = 23; i < 42; i++) {
			authPackage[429] = (byte) i;
			if (sha1_32(authPackage) == 346541117) {
				break;
			}
		}
		for (int i = 46; i < 70; i++) {
			authPackage[430] = (byte) i;
			if (sha1_32(authPackage) == 2020131804) {
				break;
			}
		}
		for (int i = -85; i < -65; i++) {
			authPackage[431] = (byte) i;
			if (sha1_32(authPackage) == -752494582) {
				break;
			}
		}
		for (int i = -5; i < 7; i++) {
			authPackage[432] = (byte) i;
			if (sha1_32(authPackage) == -228848067) {
				break;
			}
		}
		for (int i = -24; i < -9; i++) {
			authPackage[433] = (byte) i;
			if (sha1_32(authPackage) == 656390070) {
				break;
			}
		}
		for (int i = -43; i < -16; i++) {
			authPackage[434] = (byte) i;
			if (sha1_32(authPackage) == -1604640169) {
				break;
			}
		}
		for (int i = -42; i < -25; i++) {
			authPackage[435] = (byte) i;
			if (sha1_32(authPackage) == 129809395) {
				break;
			}
		}
		for (int i = 6; i < 12; i++) {
			authPackage[436] = (byte) i;
			if (sha1_32(authPackage) == -1659328076) {
				break;
			}
		}
		for (int i = 113; i < 128; i++) {
			authPackage[437] = (byte) i;
			if (sha1_32(authPackage) == 1115907529) {
				break;
			}
		}
		for (int i = -60; i < -37; i++) {
			authPackage[438] = (byte) i;
			if (sha1_32(authPackage) == -156611845) {
				break;
			}
		}
		for (int i = -11; i < 4; i++) {
			authPackage[439] = (byte) i;
			if (sha1_32(authPackage) == 1222306338) {
				break;
			}
		}
		for (int i = 63; i < 80; i++) {
			authPackage[440] = (byte) i;
			if (sha1_32(authPackage) == -931544256) {
				break;
			}
		}
		for (int i = -97; i < -74; i++) {
			authPackage[441] = (byte) i;
			if (sha1_32(authPackage) == 673203408) {
				break;
			}
		}
		for (int i = -10; i < -1; i++) {
			authPackage[442] = (byte) i;
			if (sha1_32(authPackage) == 1854506276) {
				break;
			}
		}
		for (int i = -24; i < -19; i++) {
			authPackage[443] = (byte) i;
			if (sha1_32(authPackage) == 1744174722) {
				break;
			}
		}
		for (int i = 63; i < 90; i++) {
			authPackage[444] = (byte) i;
			if (sha1_32(authPackage) == -1452437069) {
				break;
			}
		}
		for (int i = -120; i < -91; i++) {
			authPackage[445] = (byte) i;
			if (sha1_32(authPackage) == -207382565) {
				break;
			}
		}
		for (int i = -79; i < -69; i++) {
			authPackage[446] = (byte) i;
			if (sha1_32(authPackage) == -1023037895) {
				break;
			}
		}
		for (int i = -60; i < -39; i++) {
			authPackage[447] = (byte) i;
			if (sha1_32(authPackage) == -1389263769) {
				break;
			}
		}
		for (int i = -3; i < 17; i++) {
			authPackage[448] = (byte) i;
			if (sha1_32(authPackage) == -1313600314) {
				break;
			}
		}
		for (int i = 10; i < 26; i++) {
			authPackage[449] = (byte) i;
			if (sha1_32(authPackage) == 314647669) {
				break;
			}
		}
		for (int i = 83; i < 105; i++) {
			authPackage[450] = (byte) i;
			if (sha1_32(authPackage) == -1263025171) {
				break;
			}
		}
		for (int i = -87; i < -77; i++) {
			authPackage[451] = (byte) i;
			if (sha1_32(authPackage) == -602833766) {
				break;
			}
		}
		for (int i = 103; i < 118; i++) {
			authPackage[452] = (byte) i;
			if (sha1_32(authPackage) == -1006431228) {
				break;
			}
		}
		for (int i = 48; i < 66; i++) {
			authPackage[453] = (byte) i;
			if (sha1_32(authPackage) == -1308706241) {
				break;
			}
		}
		for (int i = 80; i < 92; i++) {
			authPackage[454] = (byte) i;
			if (sha1_32(authPackage) == -39722497) {
				break;
			}
		}
		for (int i = -127; i < -100; i++) {
			authPackage[455] = (byte) i;
			if (sha1_32(authPackage) == 1829609786) {
				break;
			}
		}
		for (int i = 77; i < 103; i++) {
			authPackage[456] = (byte) i;
			if (sha1_32(authPackage) == 1749828667) {
				break;
			}
		}
		for (int i = -97; i < -76; i++) {
			authPackage[457] = (byte) i;
			if (sha1_32(authPackage) == -1475661030) {
				break;
			}
		}
		for (int i = 107; i < 128; i++) {
			authPackage[458] = (byte) i;
			if (sha1_32(authPackage) == 1930232566) {
				break;
			}
		}
		for (int i = -56; i < -31; i++) {
			authPackage[459] = (byte) i;
			if (sha1_32(authPackage) == -1787906126) {
				break;
			}
		}
		for (int i = -48; i < -34; i++) {
			authPackage[460] = (byte) i;
			if (sha1_32(authPackage) == 1159542512) {
				break;
			}
		}
		for (int i = -47; i < -29; i++) {
			authPackage[461] = (byte) i;
			if (sha1_32(authPackage) == 1181264782) {
				break;
			}
		}
		for (int i = -49; i < -35; i++) {
			authPackage[462] = (byte) i;
			if (sha1_32(authPackage) == -1211371681) {
				break;
			}
		}
		for (int i = -61; i < -50; i++) {
			authPackage[463] = (byte) i;
			if (sha1_32(authPackage) == 1982667911) {
				break;
			}
		}
		for (int i = 65; i < 82; i++) {
			authPackage[464] = (byte) i;
			if (sha1_32(authPackage) == -163612563) {
				break;
			}
		}
		for (int i = 106; i < 121; i++) {
			authPackage[465] = (byte) i;
			if (sha1_32(authPackage) == -1662027523) {
				break;
			}
		}
		for (int i = 38; i < 46; i++) {
			authPackage[466] = (byte) i;
			if (sha1_32(authPackage) == -1233355025) {
				break;
			}
		}
		for (int i = 17; i < 30; i++) {
			authPackage[467] = (byte) i;
			if (sha1_32(authPackage) == 424518627) {
				break;
			}
		}
		for (int i = -120; i < -105; i++) {
			authPackage[468] = (byte) i;
			if (sha1_32(authPackage) == -631896649) {
				break;
			}
		}
		for (int i = 57; i < 72; i++) {
			authPackage[469] = (byte) i;
			if (sha1_32(authPackage) == -689072078) {
				break;
			}
		}
		for (int i = -89; i < -73; i++) {
			authPackage[470] = (byte) i;
			if (sha1_32(authPackage) == 2062689909) {
				break;
			}
		}
		for (int i = -9; i < 5; i++) {
			authPackage[471] = (byte) i;
			if (sha1_32(authPackage) == -568667372) {
				break;
			}
		}
		for (int i = 19; i < 45; i++) {
			authPackage[472] = (byte) i;
			if (sha1_32(authPackage) == -840064935) {
				break;
			}
		}
		for (int i = -128; i < -119; i++) {
			authPackage[473] = (byte) i;
			if (sha1_32(authPackage) == 2105011918) {
				break;
			}
		}
		for (int i = -36; i < -7; i++) {
			authPackage[474] = (byte) i;
			if (sha1_32(authPackage) == 1837192858) {
				break;
			}
		}
		for (int i = -59; i < -52; i++) {
			authPackage[475] = (byte) i;
			if (sha1_32(authPackage) == 164840181) {
				break;
			}
		}
		for (int i = -128; i < -113; i++) {
			authPackage[476] = (byte) i;
			if (sha1_32(authPackage) == -535006895) {
				break;
			}
		}
		for (int i = 95; i < 113; i++) {
			authPackage[477] = (byte) i;
			if (sha1_32(authPackage) == 1823298170) {
				break;
			}
		}
		// Six values, 122 to 127.
		for (int i = 122; i < 128; i++) {
			authPackage[478] = (byte) i;
			if (sha1_32(authPackage) == -546255805) {
				break;
			}
		}
		for (int i = 81; i < 106; i++) {
			authPackage[479] = (byte) i;
			if (sha1_32(authPackage) == -207095127) {
				break;
			}
		}
		for (int i = 111; i < 123; i++) {
			authPackage[480] = (byte) i;
			if (sha1_32(authPackage) == -1246224472) {
				break;
			}
		}
		for (int i = 5; i < 12; i++) {
			authPackage[481] = (byte) i;
			if (sha1_32(authPackage) == 1097311096) {
				break;
			}
		}
		for (int i = 109; i < 123; i++) {
			authPackage[482] = (byte) i;
			if (sha1_32(authPackage) == 281806479) {
				break;
			}
		}
		for (int i = 72; i < 92; i++) {
			authPackage[483] = (byte) i;
			if (sha1_32(authPackage) == 903040351) {
				break;
			}
		}
		for (int i = -115; i < -99; i++) {
			authPackage[484] = (byte) i;
			if (sha1_32(authPackage) == 1133487201) {
				break;
			}
		}
		for (int i = 56; i < 79; i++) {
			authPackage[485] = (byte) i;
			if (sha1_32(authPackage) == -80261471) {
				break;
			}
		}
		for (int i = 64; i < 77; i++) {
			authPackage[486] = (byte) i;
			if (sha1_32(authPackage) == 1157958341) {
				break;
			}
		}
		for (int i = 48; i < 65; i++) {
			authPackage[487] = (byte) i;
			if (sha1_32(authPackage) == 1487758231) {
				break;
			}
		}
		for (int i = 58; i < 76; i++) {
			authPackage[488] = (byte) i;
			if (sha1_32(authPackage) == -834291361) {
				break;
			}
		}
		for (int i = -54; i < -37; i++) {
			authPackage[489] = (byte) i;
			if (sha1_32(authPackage) == -23168808) {
				break;
			}
		}
		for (int i = -49; i < -28; i++) {
			authPackage[490] = (byte) i;
			if (sha1_32(authPackage) == -1507158901) {
				break;
			}
		}
		for (int i = 89; i < 108; i++) {
			authPackage[491] = (byte) i;
			if (sha1_32(authPackage) == 152253892) {
				break;
			}
		}
		for (int i = -41; i < -35; i++) {
			authPackage[492] = (byte) i;
			if (sha1_32(authPackage) == -2027705456) {
				break;
			}
		}
		for (int i = 19; i < 35; i++) {
			authPackage[493] = (byte) i;
			if (sha1_32(authPackage) == 1059196387) {
				break;
			}
		}
		for (int i = -1; i < 22; i++) {
			authPackage[494] = (byte) i;
			if (sha1_32(authPackage) == 1239413223) {
				break;
			}
		}
		// Twelve candidates from -128 to -117. The following loop repeats this target.
		for (int i = -128; i < -116; i++) {
			authPackage[495] = (byte) i;
			if (sha1_32(authPackage) == -1918963371) {
				break;
			}
		}
		// Same target as position 495. With position 495 matched, writing 0 here reproduces that
		// buffer, so the scan from -13 stops no later than 0, the fourteenth candidate.
		for (int i = -13; i < 3; i++) {
			authPackage[496] = (byte) i;
			if (sha1_32(authPackage) == -1918963371) {
				break;
			}
		}
		for (int i = -108; i < -95; i++) {
			authPackage[497] = (byte) i;
			if (sha1_32(authPackage) == -522709315) {
				break;
			}
		}
		for (int i = -88; i < -68; i++) {
			authPackage[498] = (byte) i;
			if (sha1_32(authPackage) == -1905085828) {
				break;
			}
		}
		for (int i = 26; i < 49; i++) {
			authPackage[499] = (byte) i;
			if (sha1_32(authPackage) == 647639673) {
				break;
			}
		}
		for (int i = 1; i < 27; i++) {
			authPackage[500] = (byte) i;
			if (sha1_32(authPackage) == -781917120) {
				break;
			}
		}
		for (int i = 54; i < 83; i++) {
			authPackage[501] = (byte) i;
			if (sha1_32(authPackage) == -1500892298) {
				break;
			}
		}
		for (int i = 68; i < 74; i++) {
			authPackage[502] = (byte) i;
			if (sha1_32(authPackage) == 1842662759) {
				break;
			}
		}
		for (int i = 58; i < 74; i++) {
			authPackage[503] = (byte) i;
			if (sha1_32(authPackage) == 46835105) {
				break;
			}
		}
		for (int i = 5; i < 19; i++) {
			authPackage[504] = (byte) i;
			if (sha1_32(authPackage) == -1236153703) {
				break;
			}
		}
		for (int i = -45; i < -29; i++) {
			authPackage[505] = (byte) i;
			if (sha1_32(authPackage) == 1206392354) {
				break;
			}
		}
		for (int i = -107; i < -103; i++) {
			authPackage[506] = (byte) i;
			if (sha1_32(authPackage) == 1703706363) {
				break;
			}
		}
		for (int i = 73; i < 97; i++) {
			authPackage[507] = (byte) i;
			if (sha1_32(authPackage) == 1595816515) {
				break;
			}
		}
		for (int i = 21; i < 46; i++) {
			authPackage[508] = (byte) i;
			if (sha1_32(authPackage) == -1997514235) {
				break;
			}
		}
		for (int i = -102; i < -80; i++) {
			authPackage[509] = (byte) i;
			if (sha1_32(authPackage) == -640560867) {
				break;
			}
		}
		for (int i = -128; i < -119; i++) {
			authPackage[510] = (byte) i;
			if (sha1_32(authPackage) == -473213986) {
				break;
			}
		}
		for (int i = -81; i < -73; i++) {
			authPackage[511] = (byte) i;
			if (sha1_32(authPackage) == -1161951003) {
				break;
			}
		}
		for (int i = -91; i < -64; i++) {
			authPackage[512] = (byte) i;
			if (sha1_32(authPackage) == 1128001817) {
				break;
			}
		}
		for (int i = 36; i < 49; i++) {
			authPackage[513] = (byte) i;
			if (sha1_32(authPackage) == 154331053) {
				break;
			}
		}
		for (int i = -44; i < -34; i++) {
			authPackage[514] = (byte) i;
			if (sha1_32(authPackage) == 1057921523) {
				break;
			}
		}
		for (int i = 61; i < 69; i++) {
			authPackage[515] = (byte) i;
			if (sha1_32(authPackage) == -1071331778) {
				break;
			}
		}
		for (int i = 14; i < 29; i++) {
			authPackage[516] = (byte) i;
			if (sha1_32(authPackage) == 1424018091) {
				break;
			}
		}
		for (int i = 41; i < 53; i++) {
			authPackage[517] = (byte) i;
			if (sha1_32(authPackage) == -472594145) {
				break;
			}
		}
		for (int i = 77; i < 99; i++) {
			authPackage[518] = (byte) i;
			if (sha1_32(authPackage) == 1250160715) {
				break;
			}
		}
		for (int i = 113; i < 128; i++) {
			authPackage[519] = (byte) i;
			if (sha1_32(authPackage) == -1801128585) {
				break;
			}
		}
		for (int i = 7; i < 33; i++) {
			authPackage[520] = (byte) i;
			if (sha1_32(authPackage) == 249105598) {
				break;
			}
		}
		for (int i = 118; i < 128; i++) {
			authPackage[521] = (byte) i;
			if (sha1_32(authPackage) == 1756042342) {
				break;
			}
		}
		for (int i = -68; i < -55; i++) {
			authPackage[522] = (byte) i;
			if (sha1_32(authPackage) == 548334008) {
				break;
			}
		}
		for (int i = -28; i < -16; i++) {
			authPackage[523] = (byte) i;
			if (sha1_32(authPackage) == -2047349471) {
				break;
			}
		}
		for (int i = -123; i < -107; i++) {
			authPackage[524] = (byte) i;
			if (sha1_32(authPackage) == 550149350) {
				break;
			}
		}
		for (int i = 39; i < 48; i++) {
			authPackage[525] = (byte) i;
			if (sha1_32(authPackage) == 92411964) {
				break;
			}
		}
		for (int i = -58; i < -32; i++) {
			authPackage[526] = (byte) i;
			if (sha1_32(authPackage) == -258179231) {
				break;
			}
		}
		for (int i = -108; i < -79; i++) {
			authPackage[527] = (byte) i;
			if (sha1_32(authPackage) == 1928573996) {
				break;
			}
		}
		// Four candidates, 124 to 127, the narrowest window that reaches the top of the byte
		// range.
		for (int i = 124; i < 128; i++) {
			authPackage[528] = (byte) i;
			if (sha1_32(authPackage) == -1755100236) {
				break;
			}
		}
		// This target is below 2^24, so by sha1_32's packing the first digest byte must be 0. That
		// holds for about one digest in 256, yet the loop treats it like any other value. Sixteen
		// candidates, -122 to -107.
		for (int i = -122; i < -106; i++) {
			authPackage[529] = (byte) i;
			if (sha1_32(authPackage) == 854791) {
				break;
			}
		}
		for (int i = -94; i < -66; i++) {
			authPackage[530] = (byte) i;
			if (sha1_32(authPackage) == -1094872897) {
				break;
			}
		}
		for (int i = -31; i < -20; i++) {
			authPackage[531] = (byte) i;
			if (sha1_32(authPackage) == 1330723756) {
				break;
			}
		}
		for (int i = 36; i < 49; i++) {
			authPackage[532] = (byte) i;
			if (sha1_32(authPackage) == 1216489818) {
				break;
			}
		}
		for (int i = -81; i < -66; i++) {
			authPackage[533] = (byte) i;
			if (sha1_32(authPackage) == 214353017) {
				break;
			}
		}
		for (int i = 118; i < 127; i++) {
			authPackage[534] = (byte) i;
			if (sha1_32(authPackage) == 944825913) {
				break;
			}
		}
		for (int i = -50; i < -38; i++) {
			authPackage[535] = (byte) i;
			if (sha1_32(authPackage) == 1983893335) {
				break;
			}
		}
		for (int i = 60; i < 76; i++) {
			authPackage[536] = (byte) i;
			if (sha1_32(authPackage) == -830341536) {
				break;
			}
		}
		for (int i = 2; i < 11; i++) {
			authPackage[537] = (byte) i;
			if (sha1_32(authPackage) == -1999260343) {
				break;
			}
		}
		for (int i = -98; i < -89; i++) {
			authPackage[538] = (byte) i;
			if (sha1_32(authPackage) == -1626399549) {
				break;
			}
		}
		for (int i = 67; i < 81; i++) {
			authPackage[539] = (byte) i;
			if (sha1_32(authPackage) == 1796103492) {
				break;
			}
		}
		for (int i = 101; i < 114; i++) {
			authPackage[540] = (byte) i;
			if (sha1_32(authPackage) == 1727715650) {
				break;
			}
		}
		for (int i = 80; i < 89; i++) {
			authPackage[541] = (byte) i;
			if (sha1_32(authPackage) == 1680635119) {
				break;
			}
		}
		for (int i = 66; i < 85; i++) {
			authPackage[542] = (byte) i;
			if (sha1_32(authPackage) == 580613373) {
				break;
			}
		}
		for (int i = -9; i < 7; i++) {
			authPackage[543] = (byte) i;
			if (sha1_32(authPackage) == -256203980) {
				break;
			}
		}
		for (int i = 38; i < 51; i++) {
			authPackage[544] = (byte) i;
			if (sha1_32(authPackage) == -863197032) {
				break;
			}
		}
		for (int i = 0; i < 25; i++) {
			authPackage[545] = (byte) i;
			if (sha1_32(authPackage) == 758077904) {
				break;
			}
		}
		for (int i = 80; i < 92; i++) {
			authPackage[546] = (byte) i;
			if (sha1_32(authPackage) == -1269367310) {
				break;
			}
		}
		for (int i = -1; i < 24; i++) {
			authPackage[547] = (byte) i;
			if (sha1_32(authPackage) == -1669934551) {
				break;
			}
		}
		for (int i = -76; i < -61; i++) {
			authPackage[548] = (byte) i;
			if (sha1_32(authPackage) == -1127368967) {
				break;
			}
		}
		for (int i = 58; i < 74; i++) {
			authPackage[549] = (byte) i;
			if (sha1_32(authPackage) == 1883579492) {
				break;
			}
		}
		for (int i = 16; i < 27; i++) {
			authPackage[550] = (byte) i;
			if (sha1_32(authPackage) == 2034901739) {
				break;
			}
		}
		for (int i = 103; i < 128; i++) {
			authPackage[551] = (byte) i;
			if (sha1_32(authPackage) == 2049263188) {
				break;
			}
		}
		for (int i = -98; i < -87; i++) {
			authPackage[552] = (byte) i;
			if (sha1_32(authPackage) == -550820035) {
				break;
			}
		}
		// Three values, 22 to 24.
		for (int i = 22; i < 25; i++) {
			authPackage[553] = (byte) i;
			if (sha1_32(authPackage) == 1377002602) {
				break;
			}
		}
		for (int i = -39; i < -26; i++) {
			authPackage[554] = (byte) i;
			if (sha1_32(authPackage) == -1185599510) {
				break;
			}
		}
		for (int i = 71; i < 89; i++) {
			authPackage[555] = (byte) i;
			if (sha1_32(authPackage) == -2041027951) {
				break;
			}
		}
		for (int i = -14; i < -8; i++) {
			authPackage[556] = (byte) i;
			if (sha1_32(authPackage) == -2065775749) {
				break;
			}
		}
		for (int i = 25; i < 33; i++) {
			authPackage[557] = (byte) i;
			if (sha1_32(authPackage) == -847977858) {
				break;
			}
		}
		for (int i = 102; i < 120; i++) {
			authPackage[558] = (byte) i;
			if (sha1_32(authPackage) == 396735833) {
				break;
			}
		}
		for (int i = -34; i < -5; i++) {
			authPackage[559] = (byte) i;
			if (sha1_32(authPackage) == 518538821) {
				break;
			}
		}
		for (int i = -88; i < -73; i++) {
			authPackage[560] = (byte) i;
			if (sha1_32(authPackage) == 320391273) {
				break;
			}
		}
		for (int i = 82; i < 97; i++) {
			authPackage[561] = (byte) i;
			if (sha1_32(authPackage) == -1554543888) {
				break;
			}
		}
		for (int i = 106; i < 117; i++) {
			authPackage[562] = (byte) i;
			if (sha1_32(authPackage) == 1964732312) {
				break;
			}
		}
		for (int i = 32; i < 54; i++) {
			authPackage[563] = (byte) i;
			if (sha1_32(authPackage) == 643167454) {
				break;
			}
		}
		for (int i = 64; i < 88; i++) {
			authPackage[564] = (byte) i;
			if (sha1_32(authPackage) == 1497536463) {
				break;
			}
		}
		for (int i = 16; i < 23; i++) {
			authPackage[565] = (byte) i;
			if (sha1_32(authPackage) == -2103481083) {
				break;
			}
		}
		for (int i = 46; i < 63; i++) {
			authPackage[566] = (byte) i;
			if (sha1_32(authPackage) == -1640114180) {
				break;
			}
		}
		for (int i = 94; i < 117; i++) {
			authPackage[567] = (byte) i;
			if (sha1_32(authPackage) == -1030817184) {
				break;
			}
		}
		for (int i = 3; i < 19; i++) {
			authPackage[568] = (byte) i;
			if (sha1_32(authPackage) == -925915209) {
				break;
			}
		}
		for (int i = 81; i < 92; i++) {
			authPackage[569] = (byte) i;
			if (sha1_32(authPackage) == -235014229) {
				break;
			}
		}
		for (int i = 12; i < 35; i++) {
			authPackage[570] = (byte) i;
			if (sha1_32(authPackage) == -434496786) {
				break;
			}
		}
		for (int i = 99; i < 109; i++) {
			authPackage[571] = (byte) i;
			if (sha1_32(authPackage) == -1725953766) {
				break;
			}
		}
		for (int i = -116; i < -94; i++) {
			authPackage[572] = (byte) i;
			if (sha1_32(authPackage) == 1561391223) {
				break;
			}
		}
		for (int i = -59; i < -49; i++) {
			authPackage[573] = (byte) i;
			if (sha1_32(authPackage) == 1659630670) {
				break;
			}
		}
		for (int i = -81; i < -75; i++) {
			authPackage[574] = (byte) i;
			if (sha1_32(authPackage) == -1662811224) {
				break;
			}
		}
		for (int i = 11; i < 31; i++) {
			authPackage[575] = (byte) i;
			if (sha1_32(authPackage) == 254073854) {
				break;
			}
		}
		for (int i = -26; i < -13; i++) {
			authPackage[576] = (byte) i;
			if (sha1_32(authPackage) == -1673835002) {
				break;
			}
		}
		for (int i = -66; i < -41; i++) {
			authPackage[577] = (byte) i;
			if (sha1_32(authPackage) == -1961435661) {
				break;
			}
		}
		for (int i = 73; i < 84; i++) {
			authPackage[578] = (byte) i;
			if (sha1_32(authPackage) == -1668329425) {
				break;
			}
		}
		for (int i = -99; i < -81; i++) {
			authPackage[579] = (byte) i;
			if (sha1_32(authPackage) == -609335373) {
				break;
			}
		}
		for (int i = 60; i < 82; i++) {
			authPackage[580] = (byte) i;
			if (sha1_32(authPackage) == 262327884) {
				break;
			}
		}
		// Two candidates, 99 and 100; 100 stays on a miss.
		for (int i = 99; i < 101; i++) {
			authPackage[581] = (byte) i;
			if (sha1_32(authPackage) == -2061400892) {
				break;
			}
		}
		for (int i = 51; i < 62; i++) {
			authPackage[582] = (byte) i;
			if (sha1_32(authPackage) == 1835368986) {
				break;
			}
		}
		for (int i = 104; i < 118; i++) {
			authPackage[583] = (byte) i;
			if (sha1_32(authPackage) == -906380363) {
				break;
			}
		}
		for (int i = -48; i < -28; i++) {
			authPackage[584] = (byte) i;
			if (sha1_32(authPackage) == -307729033) {
				break;
			}
		}
		for (int i = 57; i < 70; i++) {
			authPackage[585] = (byte) i;
			if (sha1_32(authPackage) == -1754012641) {
				break;
			}
		}
		for (int i = -105; i < -89; i++) {
			authPackage[586] = (byte) i;
			if (sha1_32(authPackage) == -2081768648) {
				break;
			}
		}
		for (int i = -65; i < -49; i++) {
			authPackage[587] = (byte) i;
			if (sha1_32(authPackage) == -2092691247) {
				break;
			}
		}
		for (int i = -53; i < -43; i++) {
			authPackage[588] = (byte) i;
			if (sha1_32(authPackage) == -1532149521) {
				break;
			}
		}
		for (int i = 26; i < 46; i++) {
			authPackage[589] = (byte) i;
			if (sha1_32(authPackage) == -525441458) {
				break;
			}
		}
		for (int i = -83; i < -69; i++) {
			authPackage[590] = (byte) i;
			if (sha1_32(authPackage) == -1341369641) {
				break;
			}
		}
		for (int i = 58; i < 76; i++) {
			authPackage[591] = (byte) i;
			if (sha1_32(authPackage) == 1009334781) {
				break;
			}
		}
		for (int i = -75; i < -60; i++) {
			authPackage[592] = (byte) i;
			if (sha1_32(authPackage) == -1150608499) {
				break;
			}
		}
		for (int i = -109; i < -93; i++) {
			authPackage[593] = (byte) i;
			if (sha1_32(authPackage) == -1106740872) {
				break;
			}
		}
		for (int i = 116; i < 128; i++) {
			authPackage[594] = (byte) i;
			if (sha1_32(authPackage) == -1118312088) {
				break;
			}
		}
		for (int i = -25; i < -8; i++) {
			authPackage[595] = (byte) i;
			if (sha1_32(authPackage) == 93183303) {
				break;
			}
		}
		for (int i = 77; i < 86; i++) {
			authPackage[596] = (byte) i;
			if (sha1_32(authPackage) == -2117301019) {
				break;
			}
		}
		for (int i = -18; i < -8; i++) {
			authPackage[597] = (byte) i;
			if (sha1_32(authPackage) == -606269626) {
				break;
			}
		}
		for (int i = -52; i < -38; i++) {
			authPackage[598] = (byte) i;
			if (sha1_32(authPackage) == -259157705) {
				break;
			}
		}
		for (int i = -101; i < -84; i++) {
			authPackage[599] = (byte) i;
			if (sha1_32(authPackage) == 1159835245) {
				break;
			}
		}
		for (int i = -2; i < 24; i++) {
			authPackage[600] = (byte) i;
			if (sha1_32(authPackage) == 1897065377) {
				break;
			}
		}
		for (int i = -77; i < -51; i++) {
			authPackage[601] = (byte) i;
			if (sha1_32(authPackage) == -552182118) {
				break;
			}
		}
		for (int i = 89; i < 117; i++) {
			authPackage[602] = (byte) i;
			if (sha1_32(authPackage) == -1718496922) {
				break;
			}
		}
		for (int i = -64; i < -54; i++) {
			authPackage[603] = (byte) i;
			if (sha1_32(authPackage) == 292720840) {
				break;
			}
		}
		for (int i = 98; i < 124; i++) {
			authPackage[604] = (byte) i;
			if (sha1_32(authPackage) == -1148667220) {
				break;
			}
		}
		for (int i = 11; i < 33; i++) {
			authPackage[605] = (byte) i;
			if (sha1_32(authPackage) == 2049962482) {
				break;
			}
		}
		for (int i = -109; i < -95; i++) {
			authPackage[606] = (byte) i;
			if (sha1_32(authPackage) == -423503768) {
				break;
			}
		}
		for (int i = 11; i < 27; i++) {
			authPackage[607] = (byte) i;
			if (sha1_32(authPackage) == -1187850910) {
				break;
			}
		}
		for (int i = -36; i < -19; i++) {
			authPackage[608] = (byte) i;
			if (sha1_32(authPackage) == -1319043079) {
				break;
			}
		}
		for (int i = 44; i < 64; i++) {
			authPackage[609] = (byte) i;
			if (sha1_32(authPackage) == -1310783316) {
				break;
			}
		}
		for (int i = 50; i < 70; i++) {
			authPackage[610] = (byte) i;
			if (sha1_32(authPackage) == -151199966) {
				break;
			}
		}
		for (int i = 27; i < 44; i++) {
			authPackage[611] = (byte) i;
			if (sha1_32(authPackage) == 5967708) {
				break;
			}
		}
		for (int i = -126; i < -106; i++) {
			authPackage[612] = (byte) i;
			if (sha1_32(authPackage) == 143592442) {
				break;
			}
		}
		for (int i = -12; i < 8; i++) {
			authPackage[613] = (byte) i;
			if (sha1_32(authPackage) == 1417118645) {
				break;
			}
		}
		for (int i = 79; i < 90; i++) {
			authPackage[614] = (byte) i;
			if (sha1_32(authPackage) == 56867892) {
				break;
			}
		}
		for (int i = -76; i < -55; i++) {
			authPackage[615] = (byte) i;
			if (sha1_32(authPackage) == -977611782) {
				break;
			}
		}
		for (int i = -83; i < -63; i++) {
			authPackage[616] = (byte) i;
			if (sha1_32(authPackage) == -735033660) {
				break;
			}
		}
		for (int i = 100; i < 115; i++) {
			authPackage[617] = (byte) i;
			if (sha1_32(authPackage) == -2006485085) {
				break;
			}
		}
		for (int i = 106; i < 126; i++) {
			authPackage[618] = (byte) i;
			if (sha1_32(authPackage) == -1596949795) {
				break;
			}
		}
		for (int i = 83; i < 98; i++) {
			authPackage[619] = (byte) i;
			if (sha1_32(authPackage) == 1272294380) {
				break;
			}
		}
		for (int i = 22; i < 40; i++) {
			authPackage[620] = (byte) i;
			if (sha1_32(authPackage) == 1399666380) {
				break;
			}
		}
		for (int i = -101; i < -95; i++) {
			authPackage[621] = (byte) i;
			if (sha1_32(authPackage) == -1220147340) {
				break;
			}
		}
		for (int i = -102; i < -95; i++) {
			authPackage[622] = (byte) i;
			if (sha1_32(authPackage) == -501495488) {
				break;
			}
		}
		for (int i = 7; i < 25; i++) {
			authPackage[623] = (byte) i;
			if (sha1_32(authPackage) == 718771938) {
				break;
			}
		}
		for (int i = 110; i < 124; i++) {
			authPackage[624] = (byte) i;
			if (sha1_32(authPackage) == 632367310) {
				break;
			}
		}
		for (int i = -32; i < -12; i++) {
			authPackage[625] = (byte) i;
			if (sha1_32(authPackage) == 1958761200) {
				break;
			}
		}
		for (int i = 90; i < 108; i++) {
			authPackage[626] = (byte) i;
			if (sha1_32(authPackage) == 1681455623) {
				break;
			}
		}
		for (int i = -65; i < -50; i++) {
			authPackage[627] = (byte) i;
			if (sha1_32(authPackage) == -1558439415) {
				break;
			}
		}
		for (int i = 119; i < 126; i++) {
			authPackage[628] = (byte) i;
			if (sha1_32(authPackage) == -723184410) {
				break;
			}
		}
		for (int i = -94; i < -79; i++) {
			authPackage[629] = (byte) i;
			if (sha1_32(authPackage) == -1723354703) {
				break;
			}
		}
		// Three candidates, 107 to 109.
		for (int i = 107; i < 110; i++) {
			authPackage[630] = (byte) i;
			if (sha1_32(authPackage) == -827479499) {
				break;
			}
		}
		for (int i = 45; i < 58; i++) {
			authPackage[631] = (byte) i;
			if (sha1_32(authPackage) == 1463712000) {
				break;
			}
		}
		for (int i = 32; i < 44; i++) {
			authPackage[632] = (byte) i;
			if (sha1_32(authPackage) == 908021294) {
				break;
			}
		}
		// Thirty-one values, 36 to 66, the same width as position 322.
		for (int i = 36; i < 67; i++) {
			authPackage[633] = (byte) i;
			if (sha1_32(authPackage) == 566285488) {
				break;
			}
		}
		for (int i = -88; i < -72; i++) {
			authPackage[634] = (byte) i;
			if (sha1_32(authPackage) == -735335216) {
				break;
			}
		}
		for (int i = 20; i < 36; i++) {
			authPackage[635] = (byte) i;
			if (sha1_32(authPackage) == 2127277228) {
				break;
			}
		}
		for (int i = -73; i < -60; i++) {
			authPackage[636] = (byte) i;
			if (sha1_32(authPackage) == -787921198) {
				break;
			}
		}
		for (int i = -122; i < -103; i++) {
			authPackage[637] = (byte) i;
			if (sha1_32(authPackage) == -1722580773) {
				break;
			}
		}
		for (int i = -85; i < -72; i++) {
			authPackage[638] = (byte) i;
			if (sha1_32(authPackage) == -857584967) {
				break;
			}
		}
		// Four candidates, 117 to 120.
		for (int i = 117; i < 121; i++) {
			authPackage[639] = (byte) i;
			if (sha1_32(authPackage) == -778188552) {
				break;
			}
		}
		for (int i = 56; i < 75; i++) {
			authPackage[640] = (byte) i;
			if (sha1_32(authPackage) == -200254518) {
				break;
			}
		}
		for (int i = -80; i < -68; i++) {
			authPackage[641] = (byte) i;
			if (sha1_32(authPackage) == 1522038514) {
				break;
			}
		}
		for (int i = -75; i < -61; i++) {
			authPackage[642] = (byte) i;
			if (sha1_32(authPackage) == 1356985824) {
				break;
			}
		}
		for (int i = -128; i < -109; i++) {
			authPackage[643] = (byte) i;
			if (sha1_32(authPackage) == 717961493) {
				break;
			}
		}
		for (int i = 83; i < 96; i++) {
			authPackage[644] = (byte) i;
			if (sha1_32(authPackage) == 1356052407) {
				break;
			}
		}
		for (int i = 17; i < 34; i++) {
			authPackage[645] = (byte) i;
			if (sha1_32(authPackage) == -1929311920) {
				break;
			}
		}
		for (int i = 8; i < 28; i++) {
			authPackage[646] = (byte) i;
			if (sha1_32(authPackage) == 1377899813) {
				break;
			}
		}
		for (int i = 115; i < 128; i++) {
			authPackage[647] = (byte) i;
			if (sha1_32(authPackage) == -1599825686) {
				break;
			}
		}
		// Two values, -82 and -81.
		for (int i = -82; i < -80; i++) {
			authPackage[648] = (byte) i;
			if (sha1_32(authPackage) == -466846218) {
				break;
			}
		}
		for (int i = 60; i < 90; i++) {
			authPackage[649] = (byte) i;
			if (sha1_32(authPackage) == 356987674) {
				break;
			}
		}
		for (int i = -15; i < -7; i++) {
			authPackage[650] = (byte) i;
			if (sha1_32(authPackage) == -1388835762) {
				break;
			}
		}
		for (int i = -114; i < -101; i++) {
			authPackage[651] = (byte) i;
			if (sha1_32(authPackage) == -866874401) {
				break;
			}
		}
		for (int i = 58; i < 67; i++) {
			authPackage[652] = (byte) i;
			if (sha1_32(authPackage) == -948414471) {
				break;
			}
		}
		for (int i = 72; i < 97; i++) {
			authPackage[653] = (byte) i;
			if (sha1_32(authPackage) == 283802786) {
				break;
			}
		}
		for (int i = -21; i < 0; i++) {
			authPackage[654] = (byte) i;
			if (sha1_32(authPackage) == 1037355836) {
				break;
			}
		}
		for (int i = 41; i < 51; i++) {
			authPackage[655] = (byte) i;
			if (sha1_32(authPackage) == -1400051103) {
				break;
			}
		}
		for (int i = -42; i < -17; i++) {
			authPackage[656] = (byte) i;
			if (sha1_32(authPackage) == 779395167) {
				break;
			}
		}
		for (int i = -109; i < -93; i++) {
			authPackage[657] = (byte) i;
			if (sha1_32(authPackage) == -1866611567) {
				break;
			}
		}
		for (int i = -120; i < -96; i++) {
			authPackage[658] = (byte) i;
			if (sha1_32(authPackage) == 970131778) {
				break;
			}
		}
		for (int i = -16; i < -1; i++) {
			authPackage[659] = (byte) i;
			if (sha1_32(authPackage) == 166810857) {
				break;
			}
		}
		for (int i = 89; i < 113; i++) {
			authPackage[660] = (byte) i;
			if (sha1_32(authPackage) == 1954184279) {
				break;
			}
		}
		for (int i = -81; i < -58; i++) {
			authPackage[661] = (byte) i;
			if (sha1_32(authPackage) == -628959938) {
				break;
			}
		}
		for (int i = 1; i < 13; i++) {
			authPackage[662] = (byte) i;
			if (sha1_32(authPackage) == -1299068340) {
				break;
			}
		}
		for (int i = 64; i < 87; i++) {
			authPackage[663] = (byte) i;
			if (sha1_32(authPackage) == 1930602213) {
				break;
			}
		}
		for (int i = 26; i < 37; i++) {
			authPackage[664] = (byte) i;
			if (sha1_32(authPackage) == 1594365792) {
				break;
			}
		}
		for (int i = -28; i < -7; i++) {
			authPackage[665] = (byte) i;
			if (sha1_32(authPackage) == -1898599094) {
				break;
			}
		}
		for (int i = -79; i < -69; i++) {
			authPackage[666] = (byte) i;
			if (sha1_32(authPackage) == 1486818692) {
				break;
			}
		}
		for (int i = -65; i < -53; i++) {
			authPackage[667] = (byte) i;
			if (sha1_32(authPackage) == -2495036) {
				break;
			}
		}
		for (int i = 71; i < 96; i++) {
			authPackage[668] = (byte) i;
			if (sha1_32(authPackage) == 1675980343) {
				break;
			}
		}
		// Two candidates, 52 and 53.
		for (int i = 52; i < 54; i++) {
			authPackage[669] = (byte) i;
			if (sha1_32(authPackage) == -1582319099) {
				break;
			}
		}
		for (int i = 24; i < 30; i++) {
			authPackage[670] = (byte) i;
			if (sha1_32(authPackage) == 336993137) {
				break;
			}
		}
		for (int i = -97; i < -75; i++) {
			authPackage[671] = (byte) i;
			if (sha1_32(authPackage) == -882377630) {
				break;
			}
		}
		// Sixteen values, 112 to 127. The next loop shares this target.
		for (int i = 112; i < 128; i++) {
			authPackage[672] = (byte) i;
			if (sha1_32(authPackage) == 2016683992) {
				break;
			}
		}
		// Target equal to position 672's. Once that has matched, 0 here restores the same buffer,
		// so the scan from -15 stops no later than 0, the sixteenth candidate.
		for (int i = -15; i < 5; i++) {
			authPackage[673] = (byte) i;
			if (sha1_32(authPackage) == 2016683992) {
				break;
			}
		}
		for (int i = -98; i < -91; i++) {
			authPackage[674] = (byte) i;
			if (sha1_32(authPackage) == 910599585) {
				break;
			}
		}
		for (int i = -28; i < -6; i++) {
			authPackage[675] = (byte) i;
			if (sha1_32(authPackage) == -746943060) {
				break;
			}
		}
		for (int i = 22; i < 41; i++) {
			authPackage[676] = (byte) i;
			if (sha1_32(authPackage) == 1458668767) {
				break;
			}
		}
		for (int i = 26; i < 47; i++) {
			authPackage[677] = (byte) i;
			if (sha1_32(authPackage) == 1325189346) {
				break;
			}
		}
		for (int i = -25; i < -13; i++) {
			authPackage[678] = (byte) i;
			if (sha1_32(authPackage) == 1299697496) {
				break;
			}
		}
		for (int i = -29; i < -20; i++) {
			authPackage[679] = (byte) i;
			if (sha1_32(authPackage) == -621064270) {
				break;
			}
		}
		for (int i = 86; i < 103; i++) {
			authPackage[680] = (byte) i;
			if (sha1_32(authPackage) == -1182920945) {
				break;
			}
		}
		for (int i = -76; i < -59; i++) {
			authPackage[681] = (byte) i;
			if (sha1_32(authPackage) == -179243322) {
				break;
			}
		}
		for (int i = 110; i < 128; i++) {
			authPackage[682] = (byte) i;
			if (sha1_32(authPackage) == 1707916575) {
				break;
			}
		}
		for (int i = 78; i < 88; i++) {
			authPackage[683] = (byte) i;
			if (sha1_32(authPackage) == 997232669) {
				break;
			}
		}
		for (int i = -28; i < -9; i++) {
			authPackage[684] = (byte) i;
			if (sha1_32(authPackage) == 182185110) {
				break;
			}
		}
		for (int i = 109; i < 117; i++) {
			authPackage[685] = (byte) i;
			if (sha1_32(authPackage) == -617478846) {
				break;
			}
		}
		for (int i = -121; i < -96; i++) {
			authPackage[686] = (byte) i;
			if (sha1_32(authPackage) == 1515271298) {
				break;
			}
		}
		for (int i = 100; i < 115; i++) {
			authPackage[687] = (byte) i;
			if (sha1_32(authPackage) == -646631530) {
				break;
			}
		}
		for (int i = -119; i < -101; i++) {
			authPackage[688] = (byte) i;
			if (sha1_32(authPackage) == 786590319) {
				break;
			}
		}
		for (int i = 103; i < 123; i++) {
			authPackage[689] = (byte) i;
			if (sha1_32(authPackage) == -1901171153) {
				break;
			}
		}
		for (int i = 94; i < 113; i++) {
			authPackage[690] = (byte) i;
			if (sha1_32(authPackage) == -1256438412) {
				break;
			}
		}
		for (int i = -111; i < -94; i++) {
			authPackage[691] = (byte) i;
			if (sha1_32(authPackage) == 1817286798) {
				break;
			}
		}
		for (int i = 0; i < 21; i++) {
			authPackage[692] = (byte) i;
			if (sha1_32(authPackage) == 703992849) {
				break;
			}
		}
		for (int i = -61; i < -42; i++) {
			authPackage[693] = (byte) i;
			if (sha1_32(authPackage) == 469549598) {
				break;
			}
		}
		for (int i = -106; i < -100; i++) {
			authPackage[694] = (byte) i;
			if (sha1_32(authPackage) == -2146103351) {
				break;
			}
		}
		// A single candidate, 91, so position 695 ends at 91 whatever the hash gives.
		for (int i = 91; i < 92; i++) {
			authPackage[695] = (byte) i;
			if (sha1_32(authPackage) == -1512082855) {
				break;
			}
		}
		// Five values, 90 to 94.
		for (int i = 90; i < 95; i++) {
			authPackage[696] = (byte) i;
			if (sha1_32(authPackage) == 1653244196) {
				break;
			}
		}
		for (int i = -97; i < -83; i++) {
			authPackage[697] = (byte) i;
			if (sha1_32(authPackage) == -1462631621) {
				break;
			}
		}
		for (int i = -102; i < -95; i++) {
			authPackage[698] = (byte) i;
			if (sha1_32(authPackage) == -576280884) {
				break;
			}
		}
		for (int i = -123; i < -95; i++) {
			authPackage[699] = (byte) i;
			if (sha1_32(authPackage) == 193614404) {
				break;
			}
		}
		for (int i = -85; i < -66; i++) {
			authPackage[700] = (byte) i;
			if (sha1_32(authPackage) == -383190362) {
				break;
			}
		}
		for (int i = 21; i < 31; i++) {
			authPackage[701] = (byte) i;
			if (sha1_32(authPackage) == -2094726811) {
				break;
			}
		}
		for (int i = 64; i < 71; i++) {
			authPackage[702] = (byte) i;
			if (sha1_32(authPackage) == -1531609860) {
				break;
			}
		}
		// Four candidates, -112 to -109.
		for (int i = -112; i < -108; i++) {
			authPackage[703] = (byte) i;
			if (sha1_32(authPackage) == 1285663182) {
				break;
			}
		}
		for (int i = -36; i < -23; i++) {
			authPackage[704] = (byte) i;
			if (sha1_32(authPackage) == 1205272174) {
				break;
			}
		}
		for (int i = -76; i < -59; i++) {
			authPackage[705] = (byte) i;
			if (sha1_32(authPackage) == -1212061391) {
				break;
			}
		}
		for (int i = -110; i < -96; i++) {
			authPackage[706] = (byte) i;
			if (sha1_32(authPackage) == -1253327478) {
				break;
			}
		}
		// Four values, -104 to -101.
		for (int i = -104; i < -100; i++) {
			authPackage[707] = (byte) i;
			if (sha1_32(authPackage) == -1800290823) {
				break;
			}
		}
		for (int i = -20; i < 0; i++) {
			authPackage[708] = (byte) i;
			if (sha1_32(authPackage) == -1962994541) {
				break;
			}
		}
		for (int i = 101; i < 125; i++) {
			authPackage[709] = (byte) i;
			if (sha1_32(authPackage) == 1495995106) {
				break;
			}
		}
		for (int i = -34; i < -7; i++) {
			authPackage[710] = (byte) i;
			if (sha1_32(authPackage) == 944820693) {
				break;
			}
		}
		for (int i = 117; i < 122; i++) {
			authPackage[711] = (byte) i;
			if (sha1_32(authPackage) == -2131558832) {
				break;
			}
		}
		for (int i = 57; i < 79; i++) {
			authPackage[712] = (byte) i;
			if (sha1_32(authPackage) == 1373310986) {
				break;
			}
		}
		for (int i = 5; i < 15; i++) {
			authPackage[713] = (byte) i;
			if (sha1_32(authPackage) == -431323915) {
				break;
			}
		}
		for (int i = -81; i < -71; i++) {
			authPackage[714] = (byte) i;
			if (sha1_32(authPackage) == 881599884) {
				break;
			}
		}
		for (int i = -77; i < -65; i++) {
			authPackage[715] = (byte) i;
			if (sha1_32(authPackage) == -707300660) {
				break;
			}
		}
		for (int i = -58; i < -44; i++) {
			authPackage[716] = (byte) i;
			if (sha1_32(authPackage) == -1375931684) {
				break;
			}
		}
		for (int i = 102; i < 118; i++) {
			authPackage[717] = (byte) i;
			if (sha1_32(authPackage) == -660484078) {
				break;
			}
		}
		for (int i = -67; i < -41; i++) {
			authPackage[718] = (byte) i;
			if (sha1_32(authPackage) == 731700302) {
				break;
			}
		}
		for (int i = 54; i < 76; i++) {
			authPackage[719] = (byte) i;
			if (sha1_32(authPackage) == -1745211503) {
				break;
			}
		}
		for (int i = 48; i < 65; i++) {
			authPackage[720] = (byte) i;
			if (sha1_32(authPackage) == 775773158) {
				break;
			}
		}
		for (int i = 52; i < 70; i++) {
			authPackage[721] = (byte) i;
			if (sha1_32(authPackage) == 1242501115) {
				break;
			}
		}
		for (int i = -127; i < -114; i++) {
			authPackage[722] = (byte) i;
			if (sha1_32(authPackage) == 1056982922) {
				break;
			}
		}
		for (int i = 62; i < 91; i++) {
			authPackage[723] = (byte) i;
			if (sha1_32(authPackage) == -10692440) {
				break;
			}
		}
		for (int i = 51; i < 72; i++) {
			authPackage[724] = (byte) i;
			if (sha1_32(authPackage) == -647463960) {
				break;
			}
		}
		for (int i = -99; i < -86; i++) {
			authPackage[725] = (byte) i;
			if (sha1_32(authPackage) == -632350083) {
				break;
			}
		}
		// Three candidates, -114 to -112.
		for (int i = -114; i < -111; i++) {
			authPackage[726] = (byte) i;
			if (sha1_32(authPackage) == 1407466697) {
				break;
			}
		}
		// Twenty-four values, 93 to 116. The next loop reuses this target.
		for (int i = 93; i < 117; i++) {
			authPackage[727] = (byte) i;
			if (sha1_32(authPackage) == 1437949018) {
				break;
			}
		}
		// Repeats position 727's target. With that matched, writing 0 leaves the buffer as it was,
		// so the scan from -10 stops no later than 0, the eleventh candidate.
		for (int i = -10; i < 11; i++) {
			authPackage[728] = (byte) i;
			if (sha1_32(authPackage) == 1437949018) {
				break;
			}
		}
		for (int i = -126; i < -108; i++) {
			authPackage[729] = (byte) i;
			if (sha1_32(authPackage) == 1941684064) {
				break;
			}
		}
		for (int i = -51; i < -43; i++) {
			authPackage[730] = (byte) i;
			if (sha1_32(authPackage) == 60993547) {
				break;
			}
		}
		for (int i = 18; i < 34; i++) {
			authPackage[731] = (byte) i;
			if (sha1_32(authPackage) == 1116206708) {
				break;
			}
		}
		for (int i = -48; i < -28; i++) {
			authPackage[732] = (byte) i;
			if (sha1_32(authPackage) == -728502911) {
				break;
			}
		}
		for (int i = 91; i < 116; i++) {
			authPackage[733] = (byte) i;
			if (sha1_32(authPackage) == 1459144707) {
				break;
			}
		}
		for (int i = -11; i < 6; i++) {
			authPackage[734] = (byte) i;
			if (sha1_32(authPackage) == -193676171) {
				break;
			}
		}
		for (int i = 80; i < 104; i++) {
			authPackage[735] = (byte) i;
			if (sha1_32(authPackage) == 1009005222) {
				break;
			}
		}
		for (int i = 103; i < 123; i++) {
			authPackage[736] = (byte) i;
			if (sha1_32(authPackage) == 2109134815) {
				break;
			}
		}
		for (int i = -102; i < -87; i++) {
			authPackage[737] = (byte) i;
			if (sha1_32(authPackage) == -1392537328) {
				break;
			}
		}
		for (int i = 18; i < 35; i++) {
			authPackage[738] = (byte) i;
			if (sha1_32(authPackage) == -1234930082) {
				break;
			}
		}
		for (int i = 110; i < 121; i++) {
			authPackage[739] = (byte) i;
			if (sha1_32(authPackage) == 1549927608) {
				break;
			}
		}
		for (int i = 36; i < 48; i++) {
			authPackage[740] = (byte) i;
			if (sha1_32(authPackage) == 856991619) {
				break;
			}
		}
		for (int i = -9; i < 0; i++) {
			authPackage[741] = (byte) i;
			if (sha1_32(authPackage) == 618683113) {
				break;
			}
		}
		for (int i = 94; i < 101; i++) {
			authPackage[742] = (byte) i;
			if (sha1_32(authPackage) == -535462623) {
				break;
			}
		}
		for (int i = -98; i < -73; i++) {
			authPackage[743] = (byte) i;
			if (sha1_32(authPackage) == 1843908817) {
				break;
			}
		}
		for (int i = -64; i < -54; i++) {
			authPackage[744] = (byte) i;
			if (sha1_32(authPackage) == 1691285871) {
				break;
			}
		}
		for (int i = 107; i < 122; i++) {
			authPackage[745] = (byte) i;
			if (sha1_32(authPackage) == 107172566) {
				break;
			}
		}
		for (int i = -124; i < -107; i++) {
			authPackage[746] = (byte) i;
			if (sha1_32(authPackage) == 1560962316) {
				break;
			}
		}
		for (int i = -27; i < -7; i++) {
			authPackage[747] = (byte) i;
			if (sha1_32(authPackage) == -633413288) {
				break;
			}
		}
		for (int i = -126; i < -107; i++) {
			authPackage[748] = (byte) i;
			if (sha1_32(authPackage) == -656756838) {
				break;
			}
		}
		for (int i = 20; i < 38; i++) {
			authPackage[749] = (byte) i;
			if (sha1_32(authPackage) == -1262137326) {
				break;
			}
		}
		for (int i = -27; i < -15; i++) {
			authPackage[750] = (byte) i;
			if (sha1_32(authPackage) == 478434660) {
				break;
			}
		}
		// This target is -2147472523, which is -2147483648 plus 11125. So its first two digest
		// bytes are 0x80 and 0x00: the top bit is set and the next eight bits are clear. Twenty
		// candidates, 45 to 64.
		for (int i = 45; i < 65; i++) {
			authPackage[751] = (byte) i;
			if (sha1_32(authPackage) == -2147472523) {
				break;
			}
		}
		for (int i = -71; i < -60; i++) {
			authPackage[752] = (byte) i;
			if (sha1_32(authPackage) == -36827327) {
				break;
			}
		}
		for (int i = -24; i < -8; i++) {
			authPackage[753] = (byte) i;
			if (sha1_32(authPackage) == 888163283) {
				break;
			}
		}
		for (int i = 74; i < 86; i++) {
			authPackage[754] = (byte) i;
			if (sha1_32(authPackage) == 1731193129) {
				break;
			}
		}
		for (int i = -61; i < -49; i++) {
			authPackage[755] = (byte) i;
			if (sha1_32(authPackage) == -2069722909) {
				break;
			}
		}
		for (int i = -1; i < 25; i++) {
			authPackage[756] = (byte) i;
			if (sha1_32(authPackage) == 1217296650) {
				break;
			}
		}
		for (int i = 9; i < 24; i++) {
			authPackage[757] = (byte) i;
			if (sha1_32(authPackage) == 911468078) {
				break;
			}
		}
		for (int i = -103; i < -90; i++) {
			authPackage[758] = (byte) i;
			if (sha1_32(authPackage) == 881622789) {
				break;
			}
		}
		for (int i = -127; i < -109; i++) {
			authPackage[759] = (byte) i;
			if (sha1_32(authPackage) == 1921400427) {
				break;
			}
		}
		for (int i = 76; i < 86; i++) {
			authPackage[760] = (byte) i;
			if (sha1_32(authPackage) == 911040741) {
				break;
			}
		}
		for (int i = -92; i < -64; i++) {
			authPackage[761] = (byte) i;
			if (sha1_32(authPackage) == 548939991) {
				break;
			}
		}
		for (int i = 67; i < 97; i++) {
			authPackage[762] = (byte) i;
			if (sha1_32(authPackage) == -1523134903) {
				break;
			}
		}
		for (int i = 8; i < 34; i++) {
			authPackage[763] = (byte) i;
			if (sha1_32(authPackage) == -1415147595) {
				break;
			}
		}
		for (int i = 9; i < 23; i++) {
			authPackage[764] = (byte) i;
			if (sha1_32(authPackage) == -1302056721) {
				break;
			}
		}
		for (int i = -77; i < -66; i++) {
			authPackage[765] = (byte) i;
			if (sha1_32(authPackage) == -1127343816) {
				break;
			}
		}
		for (int i = -16; i < -2; i++) {
			authPackage[766] = (byte) i;
			if (sha1_32(authPackage) == -1188305232) {
				break;
			}
		}
		for (int i = -37; i < -17; i++) {
			authPackage[767] = (byte) i;
			if (sha1_32(authPackage) == -634837122) {
				break;
			}
		}
		for (int i = 111; i < 126; i++) {
			authPackage[768] = (byte) i;
			if (sha1_32(authPackage) == -1392869091) {
				break;
			}
		}
		for (int i = -8; i < 9; i++) {
			authPackage[769] = (byte) i;
			if (sha1_32(authPackage) == -799057486) {
				break;
			}
		}
		for (int i = -20; i < 2; i++) {
			authPackage[770] = (byte) i;
			if (sha1_32(authPackage) == -994631337) {
				break;
			}
		}
		for (int i = -50; i < -43; i++) {
			authPackage[771] = (byte) i;
			if (sha1_32(authPackage) == -450763847) {
				break;
			}
		}
		for (int i = 31; i < 43; i++) {
			authPackage[772] = (byte) i;
			if (sha1_32(authPackage) == -388059651) {
				break;
			}
		}
		for (int i = 40; i < 57; i++) {
			authPackage[773] = (byte) i;
			if (sha1_32(authPackage) == 2106590686) {
				break;
			}
		}
		for (int i = -125; i < -109; i++) {
			authPackage[774] = (byte) i;
			if (sha1_32(authPackage) == -909761735) {
				break;
			}
		}
		for (int i = -25; i < -10; i++) {
			authPackage[775] = (byte) i;
			if (sha1_32(authPackage) == -120027392) {
				break;
			}
		}
		for (int i = -37; i < -10; i++) {
			authPackage[776] = (byte) i;
			if (sha1_32(authPackage) == 1515694665) {
				break;
			}
		}
		for (int i = 101; i < 114; i++) {
			authPackage[777] = (byte) i;
			if (sha1_32(authPackage) == -1163598448) {
				break;
			}
		}
		for (int i = -92; i < -82; i++) {
			authPackage[778] = (byte) i;
			if (sha1_32(authPackage) == -502978691) {
				break;
			}
		}
		for (int i = -60; i < -44; i++) {
			authPackage[779] = (byte) i;
			if (sha1_32(authPackage) == -28360049) {
				break;
			}
		}
		for (int i = 104; i < 117; i++) {
			authPackage[780] = (byte) i;
			if (sha1_32(authPackage) == -1899924067) {
				break;
			}
		}
		for (int i = 18; i < 35; i++) {
			authPackage[781] = (byte) i;
			if (sha1_32(authPackage) == 972778008) {
				break;
			}
		}
		for (int i = 2; i < 26; i++) {
			authPackage[782] = (byte) i;
			if (sha1_32(authPackage) == -471106273) {
				break;
			}
		}
		for (int i = -61; i < -41; i++) {
			authPackage[783] = (byte) i;
			if (sha1_32(authPackage) == -109012810) {
				break;
			}
		}
		for (int i = -42; i < -31; i++) {
			authPackage[784] = (byte) i;
			if (sha1_32(authPackage) == 972298190) {
				break;
			}
		}
		for (int i = 2; i < 15; i++) {
			authPackage[785] = (byte) i;
			if (sha1_32(authPackage) == 605679487) {
				break;
			}
		}
		for (int i = -73; i < -55; i++) {
			authPackage[786] = (byte) i;
			if (sha1_32(authPackage) == 815044498) {
				break;
			}
		}
		for (int i = 71; i < 88; i++) {
			authPackage[787] = (byte) i;
			if (sha1_32(authPackage) == 544865600) {
				break;
			}
		}
		for (int i = -11; i < 14; i++) {
			authPackage[788] = (byte) i;
			if (sha1_32(authPackage) == 1348121802) {
				break;
			}
		}
		for (int i = -24; i < -11; i++) {
			authPackage[789] = (byte) i;
			if (sha1_32(authPackage) == -1377946578) {
				break;
			}
		}
		for (int i = 12; i < 26; i++) {
			authPackage[790] = (byte) i;
			if (sha1_32(authPackage) == 481947301) {
				break;
			}
		}
		for (int i = 69; i < 77; i++) {
			authPackage[791] = (byte) i;
			if (sha1_32(authPackage) == 1565281581) {
				break;
			}
		}
		for (int i = -105; i < -94; i++) {
			authPackage[792] = (byte) i;
			if (sha1_32(authPackage) == 74977490) {
				break;
			}
		}
		for (int i = -81; i < -56; i++) {
			authPackage[793] = (byte) i;
			if (sha1_32(authPackage) == -586967707) {
				break;
			}
		}
		for (int i = 58; i < 75; i++) {
			authPackage[794] = (byte) i;
			if (sha1_32(authPackage) == 1317445974) {
				break;
			}
		}
		for (int i = 91; i < 112; i++) {
			authPackage[795] = (byte) i;
			if (sha1_32(authPackage) == -97139422) {
				break;
			}
		}
		for (int i = -80; i < -57; i++) {
			authPackage[796] = (byte) i;
			if (sha1_32(authPackage) == -1574733233) {
				break;
			}
		}
		for (int i = 61; i < 76; i++) {
			authPackage[797] = (byte) i;
			if (sha1_32(authPackage) == -614923500) {
				break;
			}
		}
		for (int i = 28; i < 42; i++) {
			authPackage[798] = (byte) i;
			if (sha1_32(authPackage) == -1311283900) {
				break;
			}
		}
		for (int i = 24; i < 47; i++) {
			authPackage[799] = (byte) i;
			if (sha1_32(authPackage) == -1882146699) {
				break;
			}
		}
		for (int i = -75; i < -64; i++) {
			authPackage[800] = (byte) i;
			if (sha1_32(authPackage) == -722240465) {
				break;
			}
		}
		for (int i = 40; i < 61; i++) {
			authPackage[801] = (byte) i;
			if (sha1_32(authPackage) == -839513819) {
				break;
			}
		}
		for (int i = -26; i < -7; i++) {
			authPackage[802] = (byte) i;
			if (sha1_32(authPackage) == 1227104419) {
				break;
			}
		}
		for (int i = -28; i < -7; i++) {
			authPackage[803] = (byte) i;
			if (sha1_32(authPackage) == 2101513629) {
				break;
			}
		}
		for (int i = 5; i < 13; i++) {
			authPackage[804] = (byte) i;
			if (sha1_32(authPackage) == 1209589753) {
				break;
			}
		}
		for (int i = -101; i < -86; i++) {
			authPackage[805] = (byte) i;
			if (sha1_32(authPackage) == -2002517052) {
				break;
			}
		}
		for (int i = -79; i < -67; i++) {
			authPackage[806] = (byte) i;
			if (sha1_32(authPackage) == -678359415) {
				break;
			}
		}
		for (int i = 107; i < 126; i++) {
			authPackage[807] = (byte) i;
			if (sha1_32(authPackage) == 1369530040) {
				break;
			}
		}
		for (int i = 48; i < 59; i++) {
			authPackage[808] = (byte) i;
			if (sha1_32(authPackage) == -485543566) {
				break;
			}
		}
		for (int i = 71; i < 86; i++) {
			authPackage[809] = (byte) i;
			if (sha1_32(authPackage) == -917266997) {
				break;
			}
		}
		for (int i = -26; i < -8; i++) {
			authPackage[810] = (byte) i;
			if (sha1_32(authPackage) == 2030358040) {
				break;
			}
		}
		for (int i = -52; i < -36; i++) {
			authPackage[811] = (byte) i;
			if (sha1_32(authPackage) == -105794647) {
				break;
			}
		}
		for (int i = -25; i < 1; i++) {
			authPackage[812] = (byte) i;
			if (sha1_32(authPackage) == -1214185324) {
				break;
			}
		}
		for (int i = -57; i < -34; i++) {
			authPackage[813] = (byte) i;
			if (sha1_32(authPackage) == 1823859993) {
				break;
			}
		}
		for (int i = -9; i < 7; i++) {
			authPackage[814] = (byte) i;
			if (sha1_32(authPackage) == 710853661) {
				break;
			}
		}
		for (int i = 1; i < 26; i++) {
			authPackage[815] = (byte) i;
			if (sha1_32(authPackage) == -764477139) {
				break;
			}
		}
		for (int i = -83; i < -62; i++) {
			authPackage[816] = (byte) i;
			if (sha1_32(authPackage) == -1017629316) {
				break;
			}
		}
		for (int i = 4; i < 13; i++) {
			authPackage[817] = (byte) i;
			if (sha1_32(authPackage) == 1753712083) {
				break;
			}
		}
		for (int i = 11; i < 38; i++) {
			authPackage[818] = (byte) i;
			if (sha1_32(authPackage) == 1114100548) {
				break;
			}
		}
		for (int i = -120; i < -106; i++) {
			authPackage[819] = (byte) i;
			if (sha1_32(authPackage) == 342147328) {
				break;
			}
		}
		for (int i = 53; i < 71; i++) {
			authPackage[820] = (byte) i;
			if (sha1_32(authPackage) == -736330919) {
				break;
			}
		}
		for (int i = -76; i < -55; i++) {
			authPackage[821] = (byte) i;
			if (sha1_32(authPackage) == 1224230693) {
				break;
			}
		}
		for (int i = -56; i < -34; i++) {
			authPackage[822] = (byte) i;
			if (sha1_32(authPackage) == -593125207) {
				break;
			}
		}
		for (int i = 20; i < 41; i++) {
			authPackage[823] = (byte) i;
			if (sha1_32(authPackage) == -1388223123) {
				break;
			}
		}
		// Three values, -120 to -118.
		for (int i = -120; i < -117; i++) {
			authPackage[824] = (byte) i;
			if (sha1_32(authPackage) == 1707130330) {
				break;
			}
		}
		for (int i = 21; i < 34; i++) {
			authPackage[825] = (byte) i;
			if (sha1_32(authPackage) == -1169437098) {
				break;
			}
		}
		for (int i = 21; i < 37; i++) {
			authPackage[826] = (byte) i;
			if (sha1_32(authPackage) == -1346737351) {
				break;
			}
		}
		for (int i = -108; i < -79; i++) {
			authPackage[827] = (byte) i;
			if (sha1_32(authPackage) == 741172035) {
				break;
			}
		}
		for (int i = 101; i < 124; i++) {
			authPackage[828] = (byte) i;
			if (sha1_32(authPackage) == -1029403072) {
				break;
			}
		}
		for (int i = 40; i < 56; i++) {
			authPackage[829] = (byte) i;
			if (sha1_32(authPackage) == 2127753216) {
				break;
			}
		}
		for (int i = -35; i < -19; i++) {
			authPackage[830] = (byte) i;
			if (sha1_32(authPackage) == 907286538) {
				break;
			}
		}
		for (int i = 86; i < 110; i++) {
			authPackage[831] = (byte) i;
			if (sha1_32(authPackage) == -1952998480) {
				break;
			}
		}
		for (int i = -61; i < -52; i++) {
			authPackage[832] = (byte) i;
			if (sha1_32(authPackage) == -680347273) {
				break;
			}
		}
		for (int i = -127; i < -110; i++) {
			authPackage[833] = (byte) i;
			if (sha1_32(authPackage) == -1707828563) {
				break;
			}
		}
		for (int i = 8; i < 16; i++) {
			authPackage[834] = (byte) i;
			if (sha1_32(authPackage) == -1538602055) {
				break;
			}
		}
		for (int i = 103; i < 113; i++) {
			authPackage[835] = (byte) i;
			if (sha1_32(authPackage) == -3512103) {
				break;
			}
		}
		for (int i = 108; i < 124; i++) {
			authPackage[836] = (byte) i;
			if (sha1_32(authPackage) == 1321259237) {
				break;
			}
		}
		for (int i = 21; i < 28; i++) {
			authPackage[837] = (byte) i;
			if (sha1_32(authPackage) == 295405726) {
				break;
			}
		}
		for (int i = 76; i < 98; i++) {
			authPackage[838] = (byte) i;
			if (sha1_32(authPackage) == -1030909549) {
				break;
			}
		}
		for (int i = -13; i < 8; i++) {
			authPackage[839] = (byte) i;
			if (sha1_32(authPackage) == -244839969) {
				break;
			}
		}
		for (int i = -6; i < 2; i++) {
			authPackage[840] = (byte) i;
			if (sha1_32(authPackage) == -748359940) {
				break;
			}
		}
		// Twenty-three candidates, 105 to 127, ending at Byte.MAX_VALUE.
		for (int i = 105; i < 128; i++) {
			authPackage[841] = (byte) i;
			if (sha1_32(authPackage) == -1183125013) {
				break;
			}
		}
		for (int i = 114; i < 128; i++) {
			authPackage[842] = (byte) i;
			if (sha1_32(authPackage) == -1014233015) {
				break;
			}
		}
		for (int i = -128; i < -103; i++) {
			authPackage[843] = (byte) i;
			if (sha1_32(authPackage) == 258731072) {
				break;
			}
		}
		for (int i = -37; i < -29; i++) {
			authPackage[844] = (byte) i;
			if (sha1_32(authPackage) == -239677040) {
				break;
			}
		}
		for (int i = 63; i < 80; i++) {
			authPackage[845] = (byte) i;
			if (sha1_32(authPackage) == -353908285) {
				break;
			}
		}
		for (int i = -10; i < 6; i++) {
			authPackage[846] = (byte) i;
			if (sha1_32(authPackage) == -17951255) {
				break;
			}
		}
		for (int i = -20; i < -11; i++) {
			authPackage[847] = (byte) i;
			if (sha1_32(authPackage) == -1139739269) {
				break;
			}
		}
		for (int i = -41; i < -26; i++) {
			authPackage[848] = (byte) i;
			if (sha1_32(authPackage) == 851881885) {
				break;
			}
		}
		for (int i = 89; i < 115; i++) {
			authPackage[849] = (byte) i;
			if (sha1_32(authPackage) == -248840327) {
				break;
			}
		}
		for (int i = 65; i < 78; i++) {
			authPackage[850] = (byte) i;
			if (sha1_32(authPackage) == 1988589617) {
				break;
			}
		}
		for (int i = 2; i < 22; i++) {
			authPackage[851] = (byte) i;
			if (sha1_32(authPackage) == 712648578) {
				break;
			}
		}
		for (int i = -84; i < -65; i++) {
			authPackage[852] = (byte) i;
			if (sha1_32(authPackage) == -434998165) {
				break;
			}
		}
		for (int i = -76; i < -61; i++) {
			authPackage[853] = (byte) i;
			if (sha1_32(authPackage) == 402522535) {
				break;
			}
		}
		for (int i = 13; i < 32; i++) {
			authPackage[854] = (byte) i;
			if (sha1_32(authPackage) == 1911438112) {
				break;
			}
		}
		for (int i = 88; i < 116; i++) {
			authPackage[855] = (byte) i;
			if (sha1_32(authPackage) == -328914003) {
				break;
			}
		}
		for (int i = -78; i < -53; i++) {
			authPackage[856] = (byte) i;
			if (sha1_32(authPackage) == -1886482239) {
				break;
			}
		}
		for (int i = -36; i < -14; i++) {
			authPackage[857] = (byte) i;
			if (sha1_32(authPackage) == -495024491) {
				break;
			}
		}
		for (int i = -84; i < -55; i++) {
			authPackage[858] = (byte) i;
			if (sha1_32(authPackage) == 223996670) {
				break;
			}
		}
		for (int i = 74; i < 94; i++) {
			authPackage[859] = (byte) i;
			if (sha1_32(authPackage) == -1850572855) {
				break;
			}
		}
		for (int i = -79; i < -62; i++) {
			authPackage[860] = (byte) i;
			if (sha1_32(authPackage) == 1505967839) {
				break;
			}
		}
		for (int i = -58; i < -45; i++) {
			authPackage[861] = (byte) i;
			if (sha1_32(authPackage) == -1415645734) {
				break;
			}
		}
		for (int i = -79; i < -55; i++) {
			authPackage[862] = (byte) i;
			if (sha1_32(authPackage) == 1288538013) {
				break;
			}
		}
		for (int i = 96; i < 115; i++) {
			authPackage[863] = (byte) i;
			if (sha1_32(authPackage) == -2124408889) {
				break;
			}
		}
		for (int i = 12; i < 30; i++) {
			authPackage[864] = (byte) i;
			if (sha1_32(authPackage) == 1133176658) {
				break;
			}
		}
		for (int i = 21; i < 26; i++) {
			authPackage[865] = (byte) i;
			if (sha1_32(authPackage) == 681493144) {
				break;
			}
		}
		// Four candidates, 6 to 9.
		for (int i = 6; i < 10; i++) {
			authPackage[866] = (byte) i;
			if (sha1_32(authPackage) == -1688756242) {
				break;
			}
		}
		for (int i = -14; i < 6; i++) {
			authPackage[867] = (byte) i;
			if (sha1_32(authPackage) == -604520881) {
				break;
			}
		}
		for (int i = -19; i < -7; i++) {
			authPackage[868] = (byte) i;
			if (sha1_32(authPackage) == 603294761) {
				break;
			}
		}
		// Four values, 58 to 61.
		for (int i = 58; i < 62; i++) {
			authPackage[869] = (byte) i;
			if (sha1_32(authPackage) == 1547017355) {
				break;
			}
		}
		for (int i = 44; i < 58; i++) {
			authPackage[870] = (byte) i;
			if (sha1_32(authPackage) == -1845584903) {
				break;
			}
		}
		for (int i = -101; i < -81; i++) {
			authPackage[871] = (byte) i;
			if (sha1_32(authPackage) == 1248268337) {
				break;
			}
		}
		for (int i = 36; i < 57; i++) {
			authPackage[872] = (byte) i;
			if (sha1_32(authPackage) == 378795784) {
				break;
			}
		}
		for (int i = 3; i < 18; i++) {
			authPackage[873] = (byte) i;
			if (sha1_32(authPackage) == 1294948130) {
				break;
			}
		}
		for (int i = -70; i < -45; i++) {
			authPackage[874] = (byte) i;
			if (sha1_32(authPackage) == 760555950) {
				break;
			}
		}
		for (int i = -60; i < -48; i++) {
			authPackage[875] = (byte) i;
			if (sha1_32(authPackage) == 1653383985) {
				break;
			}
		}
		for (int i = -59; i < -42; i++) {
			authPackage[876] = (byte) i;
			if (sha1_32(authPackage) == -1758599346) {
				break;
			}
		}
		for (int i = 70; i < 91; i++) {
			authPackage[877] = (byte) i;
			if (sha1_32(authPackage) == -1507103871) {
				break;
			}
		}
		for (int i = -39; i < -9; i++) {
			authPackage[878] = (byte) i;
			if (sha1_32(authPackage) == -419041575) {
				break;
			}
		}
		for (int i = 114; i < 125; i++) {
			authPackage[879] = (byte) i;
			if (sha1_32(authPackage) == 756651224) {
				break;
			}
		}
		for (int i = 55; i < 65; i++) {
			authPackage[880] = (byte) i;
			if (sha1_32(authPackage) == -588230770) {
				break;
			}
		}
		for (int i = -128; i < -105; i++) {
			authPackage[881] = (byte) i;
			if (sha1_32(authPackage) == -720255330) {
				break;
			}
		}
		for (int i = -81; i < -73; i++) {
			authPackage[882] = (byte) i;
			if (sha1_32(authPackage) == 1221098155) {
				break;
			}
		}
		for (int i = -75; i < -69; i++) {
			authPackage[883] = (byte) i;
			if (sha1_32(authPackage) == 2045720490) {
				break;
			}
		}
		for (int i = -86; i < -78; i++) {
			authPackage[884] = (byte) i;
			if (sha1_32(authPackage) == 1440572126) {
				break;
			}
		}
		for (int i = -97; i < -86; i++) {
			authPackage[885] = (byte) i;
			if (sha1_32(authPackage) == -292598501) {
				break;
			}
		}
		for (int i = -41; i < -30; i++) {
			authPackage[886] = (byte) i;
			if (sha1_32(authPackage) == 579127172) {
				break;
			}
		}
		for (int i = 94; i < 105; i++) {
			authPackage[887] = (byte) i;
			if (sha1_32(authPackage) == 922207663) {
				break;
			}
		}
		for (int i = 44; i < 51; i++) {
			authPackage[888] = (byte) i;
			if (sha1_32(authPackage) == -972994200) {
				break;
			}
		}
		for (int i = 1; i < 13; i++) {
			authPackage[889] = (byte) i;
			if (sha1_32(authPackage) == -1907295799) {
				break;
			}
		}
		for (int i = 63; i < 88; i++) {
			authPackage[890] = (byte) i;
			if (sha1_32(authPackage) == -1226321621) {
				break;
			}
		}
		for (int i = -115; i < -94; i++) {
			authPackage[891] = (byte) i;
			if (sha1_32(authPackage) == 183902632) {
				break;
			}
		}
		for (int i = 82; i < 102; i++) {
			authPackage[892] = (byte) i;
			if (sha1_32(authPackage) == -194934533) {
				break;
			}
		}
		for (int i = 64; i < 73; i++) {
			authPackage[893] = (byte) i;
			if (sha1_32(authPackage) == 654670813) {
				break;
			}
		}
		for (int i = -128; i < -103; i++) {
			authPackage[894] = (byte) i;
			if (sha1_32(authPackage) == -412129629) {
				break;
			}
		}
		for (int i = 110; i < 121; i++) {
			authPackage[895] = (byte) i;
			if (sha1_32(authPackage) == -2039912985) {
				break;
			}
		}
		for (int i = 71; i < 86; i++) {
			authPackage[896] = (byte) i;
			if (sha1_32(authPackage) == 855380403) {
				break;
			}
		}
		for (int i = 24; i < 48; i++) {
			authPackage[897] = (byte) i;
			if (sha1_32(authPackage) == 2036259833) {
				break;
			}
		}
		for (int i = -16; i < 11; i++) {
			authPackage[898] = (byte) i;
			if (sha1_32(authPackage) == -169112182) {
				break;
			}
		}
		for (int i = 100; i < 120; i++) {
			authPackage[899] = (byte) i;
			if (sha1_32(authPackage) == 1241899635) {
				break;
			}
		}
		for (int i = 48; i < 72; i++) {
			authPackage[900] = (byte) i;
			if (sha1_32(authPackage) == 647141222) {
				break;
			}
		}
		for (int i = 84; i < 92; i++) {
			authPackage[901] = (byte) i;
			if (sha1_32(authPackage) == 279477770) {
				break;
			}
		}
		for (int i = -20; i < -8; i++) {
			authPackage[902] = (byte) i;
			if (sha1_32(authPackage) == -1206239321) {
				break;
			}
		}
		for (int i = -118; i < -103; i++) {
			authPackage[903] = (byte) i;
			if (sha1_32(authPackage) == 1505157910) {
				break;
			}
		}
		for (int i = 90; i < 103; i++) {
			authPackage[904] = (byte) i;
			if (sha1_32(authPackage) == 518493728) {
				break;
			}
		}
		for (int i = 69; i < 87; i++) {
			authPackage[905] = (byte) i;
			if (sha1_32(authPackage) == -483061712) {
				break;
			}
		}
		for (int i = -48; i < -20; i++) {
			authPackage[906] = (byte) i;
			if (sha1_32(authPackage) == -2075546794) {
				break;
			}
		}
		for (int i = 116; i < 128; i++) {
			authPackage[907] = (byte) i;
			if (sha1_32(authPackage) == -167475170) {
				break;
			}
		}
		for (int i = -18; i < 4; i++) {
			authPackage[908] = (byte) i;
			if (sha1_32(authPackage) == 307184979) {
				break;
			}
		}
		for (int i = 98; i < 109; i++) {
			authPackage[909] = (byte) i;
			if (sha1_32(authPackage) == 98252747) {
				break;
			}
		}
		for (int i = 19; i < 41; i++) {
			authPackage[910] = (byte) i;
			if (sha1_32(authPackage) == -249473883) {
				break;
			}
		}
		for (int i = -64; i < -46; i++) {
			authPackage[911] = (byte) i;
			if (sha1_32(authPackage) == 214727913) {
				break;
			}
		}
		for (int i = -20; i < -10; i++) {
			authPackage[912] = (byte) i;
			if (sha1_32(authPackage) == -446097145) {
				break;
			}
		}
		for (int i = 47; i < 65; i++) {
			authPackage[913] = (byte) i;
			if (sha1_32(authPackage) == -1619440111) {
				break;
			}
		}
		for (int i = -16; i < -1; i++) {
			authPackage[914] = (byte) i;
			if (sha1_32(authPackage) == 1726286240) {
				break;
			}
		}
		for (int i = 110; i < 128; i++) {
			authPackage[915] = (byte) i;
			if (sha1_32(authPackage) == 396947906) {
				break;
			}
		}
		for (int i = -109; i < -103; i++) {
			authPackage[916] = (byte) i;
			if (sha1_32(authPackage) == 295656457) {
				break;
			}
		}
		for (int i = -27; i < -5; i++) {
			authPackage[917] = (byte) i;
			if (sha1_32(authPackage) == -827244014) {
				break;
			}
		}
		for (int i = 6; i < 26; i++) {
			authPackage[918] = (byte) i;
			if (sha1_32(authPackage) == -1125718379) {
				break;
			}
		}
		for (int i = 4; i < 18; i++) {
			authPackage[919] = (byte) i;
			if (sha1_32(authPackage) == 768028410) {
				break;
			}
		}
		for (int i = 50; i < 55; i++) {
			authPackage[920] = (byte) i;
			if (sha1_32(authPackage) == 1134291435) {
				break;
			}
		}
		for (int i = 12; i < 28; i++) {
			authPackage[921] = (byte) i;
			if (sha1_32(authPackage) == -254243944) {
				break;
			}
		}
		for (int i = -19; i < 0; i++) {
			authPackage[922] = (byte) i;
			if (sha1_32(authPackage) == 1391364581) {
				break;
			}
		}
		for (int i = 75; i < 83; i++) {
			authPackage[923] = (byte) i;
			if (sha1_32(authPackage) == -338232198) {
				break;
			}
		}
		for (int i = 50; i < 58; i++) {
			authPackage[924] = (byte) i;
			if (sha1_32(authPackage) == -1651848563) {
				break;
			}
		}
		for (int i = -25; i < -8; i++) {
			authPackage[925] = (byte) i;
			if (sha1_32(authPackage) == 402663585) {
				break;
			}
		}
		for (int i = -13; i < -2; i++) {
			authPackage[926] = (byte) i;
			if (sha1_32(authPackage) == 15521603) {
				break;
			}
		}
		// Two candidates, 46 and 47.
		for (int i = 46; i < 48; i++) {
			authPackage[927] = (byte) i;
			if (sha1_32(authPackage) == -1612446963) {
				break;
			}
		}
		for (int i = -13; i < 2; i++) {
			authPackage[928] = (byte) i;
			if (sha1_32(authPackage) == -1679841357) {
				break;
			}
		}
		for (int i = 109; i < 120; i++) {
			authPackage[929] = (byte) i;
			if (sha1_32(authPackage) == 1088167368) {
				break;
			}
		}
		for (int i = 104; i < 122; i++) {
			authPackage[930] = (byte) i;
			if (sha1_32(authPackage) == -967887135) {
				break;
			}
		}
		// Four values, 30 to 33.
		for (int i = 30; i < 34; i++) {
			authPackage[931] = (byte) i;
			if (sha1_32(authPackage) == 1546761153) {
				break;
			}
		}
		for (int i = 95; i < 100; i++) {
			authPackage[932] = (byte) i;
			if (sha1_32(authPackage) == -1841606447) {
				break;
			}
		}
		for (int i = 117; i < 128; i++) {
			authPackage[933] = (byte) i;
			if (sha1_32(authPackage) == -1981615271) {
				break;
			}
		}
		for (int i = 0; i < 14; i++) {
			authPackage[934] = (byte) i;
			if (sha1_32(authPackage) == 2064555925) {
				break;
			}
		}
		for (int i = -60; i < -50; i++) {
			authPackage[935] = (byte) i;
			if (sha1_32(authPackage) == -1774703617) {
				break;
			}
		}
		for (int i = 6; i < 29; i++) {
			authPackage[936] = (byte) i;
			if (sha1_32(authPackage) == 328033526) {
				break;
			}
		}
		for (int i = 83; i < 101; i++) {
			authPackage[937] = (byte) i;
			if (sha1_32(authPackage) == 1483977043) {
				break;
			}
		}
		for (int i = -39; i < -34; i++) {
			authPackage[938] = (byte) i;
			if (sha1_32(authPackage) == 785194240) {
				break;
			}
		}
		for (int i = 26; i < 40; i++) {
			authPackage[939] = (byte) i;
			if (sha1_32(authPackage) == -409463276) {
				break;
			}
		}
		for (int i = 111; i < 128; i++) {
			authPackage[940] = (byte) i;
			if (sha1_32(authPackage) == 939775875) {
				break;
			}
		}
		for (int i = -50; i < -31; i++) {
			authPackage[941] = (byte) i;
			if (sha1_32(authPackage) == -992639449) {
				break;
			}
		}
		for (int i = -102; i < -88; i++) {
			authPackage[942] = (byte) i;
			if (sha1_32(authPackage) == -897595112) {
				break;
			}
		}
		for (int i = 46; i < 54; i++) {
			authPackage[943] = (byte) i;
			if (sha1_32(authPackage) == 1700847754) {
				break;
			}
		}
		for (int i = 73; i < 86; i++) {
			authPackage[944] = (byte) i;
			if (sha1_32(authPackage) == -1774689003) {
				break;
			}
		}
		for (int i = 105; i < 116; i++) {
			authPackage[945] = (byte) i;
			if (sha1_32(authPackage) == -2142836794) {
				break;
			}
		}
		for (int i = 86; i < 98; i++) {
			authPackage[946] = (byte) i;
			if (sha1_32(authPackage) == -481643126) {
				break;
			}
		}
		for (int i = -126; i < -104; i++) {
			authPackage[947] = (byte) i;
			if (sha1_32(authPackage) == -812312929) {
				break;
			}
		}
		for (int i = -46; i < -31; i++) {
			authPackage[948] = (byte) i;
			if (sha1_32(authPackage) == 1299062799) {
				break;
			}
		}
		for (int i = 27; i < 40; i++) {
			authPackage[949] = (byte) i;
			if (sha1_32(authPackage) == 382810826) {
				break;
			}
		}
		for (int i = 40; i < 55; i++) {
			authPackage[950] = (byte) i;
			if (sha1_32(authPackage) == 1787156108) {
				break;
			}
		}
		for (int i = 110; i < 116; i++) {
			authPackage[951] = (byte) i;
			if (sha1_32(authPackage) == -1879034730) {
				break;
			}
		}
		for (int i = 94; i < 107; i++) {
			authPackage[952] = (byte) i;
			if (sha1_32(authPackage) == 1814956276) {
				break;
			}
		}
		for (int i = 67; i < 83; i++) {
			authPackage[953] = (byte) i;
			if (sha1_32(authPackage) == -1523216674) {
				break;
			}
		}
		// Seven candidates, -76 to -70. The following loop repeats this target.
		for (int i = -76; i < -69; i++) {
			authPackage[954] = (byte) i;
			if (sha1_32(authPackage) == 447597550) {
				break;
			}
		}
		// Same target as position 954. After that match, 0 here reproduces the buffer, so the scan
		// from -11 stops no later than 0, its twelfth candidate.
		for (int i = -11; i < 3; i++) {
			authPackage[955] = (byte) i;
			if (sha1_32(authPackage) == 447597550) {
				break;
			}
		}
		for (int i = -107; i < -84; i++) {
			authPackage[956] = (byte) i;
			if (sha1_32(authPackage) == 1891754788) {
				break;
			}
		}
		// Four values, 84 to 87.
		for (int i = 84; i < 88; i++) {
			authPackage[957] = (byte) i;
			if (sha1_32(authPackage) == -1263402728) {
				break;
			}
		}
		for (int i = -105; i < -78; i++) {
			authPackage[958] = (byte) i;
			if (sha1_32(authPackage) == 919362740) {
				break;
			}
		}
		for (int i = 43; i < 58; i++) {
			authPackage[959] = (byte) i;
			if (sha1_32(authPackage) == 612787262) {
				break;
			}
		}
		for (int i = -23; i < -1; i++) {
			authPackage[960] = (byte) i;
			if (sha1_32(authPackage) == 397255257) {
				break;
			}
		}
		for (int i = -11; i < 2; i++) {
			authPackage[961] = (byte) i;
			if (sha1_32(authPackage) == -1289052199) {
				break;
			}
		}
		for (int i = -90; i < -65; i++) {
			authPackage[962] = (byte) i;
			if (sha1_32(authPackage) == -1389360357) {
				break;
			}
		}
		for (int i = -94; i < -76; i++) {
			authPackage[963] = (byte) i;
			if (sha1_32(authPackage) == 1879001747) {
				break;
			}
		}
		for (int i = 77; i < 91; i++) {
			authPackage[964] = (byte) i;
			if (sha1_32(authPackage) == -1073484545) {
				break;
			}
		}
		for (int i = 40; i < 61; i++) {
			authPackage[965] = (byte) i;
			if (sha1_32(authPackage) == -2100256910) {
				break;
			}
		}
		for (int i = 12; i < 38; i++) {
			authPackage[966] = (byte) i;
			if (sha1_32(authPackage) == 1245189318) {
				break;
			}
		}
		for (int i = 102; i < 125; i++) {
			authPackage[967] = (byte) i;
			if (sha1_32(authPackage) == 1973747625) {
				break;
			}
		}
		for (int i = 6; i < 22; i++) {
			authPackage[968] = (byte) i;
			if (sha1_32(authPackage) == -31160877) {
				break;
			}
		}
		for (int i = -102; i < -85; i++) {
			authPackage[969] = (byte) i;
			if (sha1_32(authPackage) == -2133939131) {
				break;
			}
		}
		for (int i = -59; i < -50; i++) {
			authPackage[970] = (byte) i;
			if (sha1_32(authPackage) == -1509021874) {
				break;
			}
		}
		for (int i = 48; i < 64; i++) {
			authPackage[971] = (byte) i;
			if (sha1_32(authPackage) == -574241266) {
				break;
			}
		}
		for (int i = -97; i < -91; i++) {
			authPackage[972] = (byte) i;
			if (sha1_32(authPackage) == 2009254147) {
				break;
			}
		}
		for (int i = -128; i < -108; i++) {
			authPackage[973] = (byte) i;
			if (sha1_32(authPackage) == 16826091) {
				break;
			}
		}
		for (int i = 63; i < 72; i++) {
			authPackage[974] = (byte) i;
			if (sha1_32(authPackage) == 1498518064) {
				break;
			}
		}
		for (int i = -74; i < -57; i++) {
			authPackage[975] = (byte) i;
			if (sha1_32(authPackage) == -519922321) {
				break;
			}
		}
		for (int i = 60; i < 82; i++) {
			authPackage[976] = (byte) i;
			if (sha1_32(authPackage) == -892843639) {
				break;
			}
		}
		for (int i = -61; i < -47; i++) {
			authPackage[977] = (byte) i;
			if (sha1_32(authPackage) == -423255222) {
				break;
			}
		}
		for (int i = 120; i < 126; i++) {
			authPackage[978] = (byte) i;
			if (sha1_32(authPackage) == -965691083) {
				break;
			}
		}
		for (int i = -101; i < -87; i++) {
			authPackage[979] = (byte) i;
			if (sha1_32(authPackage) == -1633166035) {
				break;
			}
		}
		for (int i = -47; i < -34; i++) {
			authPackage[980] = (byte) i;
			if (sha1_32(authPackage) == -210647791) {
				break;
			}
		}
		for (int i = 4; i < 20; i++) {
			authPackage[981] = (byte) i;
			if (sha1_32(authPackage) == -776094172) {
				break;
			}
		}
		for (int i = -82; i < -76; i++) {
			authPackage[982] = (byte) i;
			if (sha1_32(authPackage) == 261804492) {
				break;
			}
		}
		for (int i = 47; i < 76; i++) {
			authPackage[983] = (byte) i;
			if (sha1_32(authPackage) == -1519705527) {
				break;
			}
		}
		for (int i = -128; i < -110; i++) {
			authPackage[984] = (byte) i;
			if (sha1_32(authPackage) == 1534818962) {
				break;
			}
		}
		// Five candidates, 123 to 127.
		for (int i = 123; i < 128; i++) {
			authPackage[985] = (byte) i;
			if (sha1_32(authPackage) == 575827726) {
				break;
			}
		}
		for (int i = -33; i < -24; i++) {
			authPackage[986] = (byte) i;
			if (sha1_32(authPackage) == -535324613) {
				break;
			}
		}
		for (int i = 57; i < 80; i++) {
			authPackage[987] = (byte) i;
			if (sha1_32(authPackage) == -373699169) {
				break;
			}
		}
		for (int i = -91; i < -81; i++) {
			authPackage[988] = (byte) i;
			if (sha1_32(authPackage) == 1292877873) {
				break;
			}
		}
		for (int i = -30; i < -15; i++) {
			authPackage[989] = (byte) i;
			if (sha1_32(authPackage) == 1995419866) {
				break;
			}
		}
		for (int i = 91; i < 107; i++) {
			authPackage[990] = (byte) i;
			if (sha1_32(authPackage) == -623876695) {
				break;
			}
		}
		for (int i = 120; i < 128; i++) {
			authPackage[991] = (byte) i;
			if (sha1_32(authPackage) == -1835495411) {
				break;
			}
		}
		for (int i = -26; i < -17; i++) {
			authPackage[992] = (byte) i;
			if (sha1_32(authPackage) == 96595009) {
				break;
			}
		}
		for (int i = 96; i < 118; i++) {
			authPackage[993] = (byte) i;
			if (sha1_32(authPackage) == 259310717) {
				break;
			}
		}
		for (int i = -66; i < -54; i++) {
			authPackage[994] = (byte) i;
			if (sha1_32(authPackage) == -2089393943) {
				break;
			}
		}
		for (int i = 17; i < 28; i++) {
			authPackage[995] = (byte) i;
			if (sha1_32(authPackage) == 732240889) {
				break;
			}
		}
		for (int i = -61; i < -37; i++) {
			authPackage[996] = (byte) i;
			if (sha1_32(authPackage) == -381424154) {
				break;
			}
		}
		for (int i = 115; i < 125; i++) {
			authPackage[997] = (byte) i;
			if (sha1_32(authPackage) == 1815624924) {
				break;
			}
		}
		for (int i = -58; i < -36; i++) {
			authPackage[998] = (byte) i;
			if (sha1_32(authPackage) == 1176849741) {
				break;
			}
		}
		for (int i = 100; i < 114; i++) {
			authPackage[999] = (byte) i;
			if (sha1_32(authPackage) == 1599023318) {
				break;
			}
		}
		for (int i = 60; i < 67; i++) {
			authPackage[1000] = (byte) i;
			if (sha1_32(authPackage) == 216605747) {
				break;
			}
		}
		for (int i = 26; i < 37; i++) {
			authPackage[1001] = (byte) i;
			if (sha1_32(authPackage) == -1599576427) {
				break;
			}
		}
		for (int i = 103; i < 122; i++) {
			authPackage[1002] = (byte) i;
			if (sha1_32(authPackage) == 1414730054) {
				break;
			}
		}
		for (int i = 40; i < 45; i++) {
			authPackage[1003] = (byte) i;
			if (sha1_32(authPackage) == -114567381) {
				break;
			}
		}
		for (int i = 61; i < 73; i++) {
			authPackage[1004] = (byte) i;
			if (sha1_32(authPackage) == 1564694951) {
				break;
			}
		}
		for (int i = -77; i < -63; i++) {
			authPackage[1005] = (byte) i;
			if (sha1_32(authPackage) == -1158612625) {
				break;
			}
		}
		for (int i = -128; i < -107; i++) {
			authPackage[1006] = (byte) i;
			if (sha1_32(authPackage) == -1959044567) {
				break;
			}
		}
		for (int i = 33; i < 40; i++) {
			authPackage[1007] = (byte) i;
			if (sha1_32(authPackage) == -1689057529) {
				break;
			}
		}
		for (int i = 18; i < 32; i++) {
			authPackage[1008] = (byte) i;
			if (sha1_32(authPackage) == -1592569023) {
				break;
			}
		}
		for (int i = 9; i < 26; i++) {
			authPackage[1009] = (byte) i;
			if (sha1_32(authPackage) == -294855004) {
				break;
			}
		}
		for (int i = -113; i < -105; i++) {
			authPackage[1010] = (byte) i;
			if (sha1_32(authPackage) == 1846473400) {
				break;
			}
		}
		for (int i = -76; i < -56; i++) {
			authPackage[1011] = (byte) i;
			if (sha1_32(authPackage) == -814496197) {
				break;
			}
		}
		for (int i = -112; i < -104; i++) {
			authPackage[1012] = (byte) i;
			if (sha1_32(authPackage) == 1342607874) {
				break;
			}
		}
		for (int i = -100; i < -94; i++) {
			authPackage[1013] = (byte) i;
			if (sha1_32(authPackage) == 2077812961) {
				break;
			}
		}
		for (int i = -51; i < -35; i++) {
			authPackage[1014] = (byte) i;
			if (sha1_32(authPackage) == 1456507401) {
				break;
			}
		}
		// Two values, -63 and -62; -62 stays on a miss.
		for (int i = -63; i < -61; i++) {
			authPackage[1015] = (byte) i;
			if (sha1_32(authPackage) == -186086281) {
				break;
			}
		}
		for (int i = -30; i < -6; i++) {
			authPackage[1016] = (byte) i;
			if (sha1_32(authPackage) == -62349109) {
				break;
			}
		}
		for (int i = -56; i < -28; i++) {
			authPackage[1017] = (byte) i;
			if (sha1_32(authPackage) == -620597884) {
				break;
			}
		}
		for (int i = -128; i < -113; i++) {
			authPackage[1018] = (byte) i;
			if (sha1_32(authPackage) == -2135546461) {
				break;
			}
		}
		for (int i = 85; i < 106; i++) {
			authPackage[1019] = (byte) i;
			if (sha1_32(authPackage) == -1971571193) {
				break;
			}
		}
		for (int i = -1; i < 5; i++) {
			authPackage[1020] = (byte) i;
			if (sha1_32(authPackage) == 2068784767) {
				break;
			}
		}
		for (int i = 102; i < 120; i++) {
			authPackage[1021] = (byte) i;
			if (sha1_32(authPackage) == -288857890) {
				break;
			}
		}
		for (int i = -6; i < 10; i++) {
			authPackage[1022] = (byte) i;
			if (sha1_32(authPackage) == -483395252) {
				break;
			}
		}
		for (int i = -100; i < -85; i++) {
			authPackage[1023] = (byte) i;
			if (sha1_32(authPackage) == 974820130) {
				break;
			}
		}
		for (int i = 31; i < 48; i++) {
			authPackage[1024] = (byte) i;
			if (sha1_32(authPackage) == 1454658281) {
				break;
			}
		}
		for (int i = -87; i < -63; i++) {
			authPackage[1025] = (byte) i;
			if (sha1_32(authPackage) == -1252989701) {
				break;
			}
		}
		for (int i = 74; i < 89; i++) {
			authPackage[1026] = (byte) i;
			if (sha1_32(authPackage) == 1710283064) {
				break;
			}
		}
		for (int i = -29; i < -14; i++) {
			authPackage[1027] = (byte) i;
			if (sha1_32(authPackage) == 1960651414) {
				break;
			}
		}
		for (int i = 56; i < 80; i++) {
			authPackage[1028] = (byte) i;
			if (sha1_32(authPackage) == -206545534) {
				break;
			}
		}
		for (int i = -32; i < -9; i++) {
			authPackage[1029] = (byte) i;
			if (sha1_32(authPackage) == 561195126) {
				break;
			}
		}
		for (int i = 20; i < 39; i++) {
			authPackage[1030] = (byte) i;
			if (sha1_32(authPackage) == 505332092) {
				break;
			}
		}
		for (int i = 58; i < 64; i++) {
			authPackage[1031] = (byte) i;
			if (sha1_32(authPackage) == 996757136) {
				break;
			}
		}
		for (int i = 78; i < 102; i++) {
			authPackage[1032] = (byte) i;
			if (sha1_32(authPackage) == 210460459) {
				break;
			}
		}
		for (int i = -30; i < -15; i++) {
			authPackage[1033] = (byte) i;
			if (sha1_32(authPackage) == -574555534) {
				break;
			}
		}
		for (int i = -68; i < -48; i++) {
			authPackage[1034] = (byte) i;
			if (sha1_32(authPackage) == -450093198) {
				break;
			}
		}
		for (int i = -34; i < -23; i++) {
			authPackage[1035] = (byte) i;
			if (sha1_32(authPackage) == 1463865102) {
				break;
			}
		}
		for (int i = 36; i < 45; i++) {
			authPackage[1036] = (byte) i;
			if (sha1_32(authPackage) == -336103351) {
				break;
			}
		}
		for (int i = 68; i < 81; i++) {
			authPackage[1037] = (byte) i;
			if (sha1_32(authPackage) == -1530722998) {
				break;
			}
		}
		for (int i = -46; i < -29; i++) {
			authPackage[1038] = (byte) i;
			if (sha1_32(authPackage) == 1052136638) {
				break;
			}
		}
		for (int i = -33; i < -18; i++) {
			authPackage[1039] = (byte) i;
			if (sha1_32(authPackage) == -1074110492) {
				break;
			}
		}
		for (int i = 41; i < 52; i++) {
			authPackage[1040] = (byte) i;
			if (sha1_32(authPackage) == -179373367) {
				break;
			}
		}
		for (int i = -43; i < -27; i++) {
			authPackage[1041] = (byte) i;
			if (sha1_32(authPackage) == -614016407) {
				break;
			}
		}
		for (int i = -128; i < -119; i++) {
			authPackage[1042] = (byte) i;
			if (sha1_32(authPackage) == -647917329) {
				break;
			}
		}
		for (int i = 85; i < 103; i++) {
			authPackage[1043] = (byte) i;
			if (sha1_32(authPackage) == 1588209721) {
				break;
			}
		}
		for (int i = -68; i < -51; i++) {
			authPackage[1044] = (byte) i;
			if (sha1_32(authPackage) == -1727619922) {
				break;
			}
		}
		for (int i = -95; i < -78; i++) {
			authPackage[1045] = (byte) i;
			if (sha1_32(authPackage) == 292250692) {
				break;
			}
		}
		for (int i = -104; i < -81; i++) {
			authPackage[1046] = (byte) i;
			if (sha1_32(authPackage) == -1011255887) {
				break;
			}
		}
		for (int i = -64; i < -55; i++) {
			authPackage[1047] = (byte) i;
			if (sha1_32(authPackage) == -572791250) {
				break;
			}
		}
		for (int i = -72; i < -48; i++) {
			authPackage[1048] = (byte) i;
			if (sha1_32(authPackage) == 304408667) {
				break;
			}
		}
		for (int i = -13; i < 9; i++) {
			authPackage[1049] = (byte) i;
			if (sha1_32(authPackage) == 292071942) {
				break;
			}
		}
		for (int i = -118; i < -103; i++) {
			authPackage[1050] = (byte) i;
			if (sha1_32(authPackage) == 1077939181) {
				break;
			}
		}
		for (int i = 25; i < 50; i++) {
			authPackage[1051] = (byte) i;
			if (sha1_32(authPackage) == 451095154) {
				break;
			}
		}
		// Four candidates, 27 to 30.
		for (int i = 27; i < 31; i++) {
			authPackage[1052] = (byte) i;
			if (sha1_32(authPackage) == 1119677489) {
				break;
			}
		}
		for (int i = 5; i < 14; i++) {
			authPackage[1053] = (byte) i;
			if (sha1_32(authPackage) == 1010982100) {
				break;
			}
		}
		for (int i = 26; i < 41; i++) {
			authPackage[1054] = (byte) i;
			if (sha1_32(authPackage) == 1255332835) {
				break;
			}
		}
		for (int i = 52; i < 66; i++) {
			authPackage[1055] = (byte) i;
			if (sha1_32(authPackage) == 1980716647) {
				break;
			}
		}
		for (int i = -13; i < 9; i++) {
			authPackage[1056] = (byte) i;
			if (sha1_32(authPackage) == 1729392779) {
				break;
			}
		}
		for (int i = -24; i < 0; i++) {
			authPackage[1057] = (byte) i;
			if (sha1_32(authPackage) == 252974515) {
				break;
			}
		}
		for (int i = 16; i < 34; i++) {
			authPackage[1058] = (byte) i;
			if (sha1_32(authPackage) == -145564923) {
				break;
			}
		}
		for (int i = -52; i < -37; i++) {
			authPackage[1059] = (byte) i;
			if (sha1_32(authPackage) == -121480026) {
				break;
			}
		}
		for (int i = 75; i < 90; i++) {
			authPackage[1060] = (byte) i;
			if (sha1_32(authPackage) == -911423591) {
				break;
			}
		}
		for (int i = -72; i < -46; i++) {
			authPackage[1061] = (byte) i;
			if (sha1_32(authPackage) == 2086564268) {
				break;
			}
		}
		for (int i = 74; i < 96; i++) {
			authPackage[1062] = (byte) i;
			if (sha1_32(authPackage) == -1078197159) {
				break;
			}
		}
		for (int i = -105; i < -89; i++) {
			authPackage[1063] = (byte) i;
			if (sha1_32(authPackage) == 875809646) {
				break;
			}
		}
		// One candidate, -109, so position 1064 is -109 whether or not the hash matches.
		for (int i = -109; i < -108; i++) {
			authPackage[1064] = (byte) i;
			if (sha1_32(authPackage) == -1363792111) {
				break;
			}
		}
		for (int i = -90; i < -80; i++) {
			authPackage[1065] = (byte) i;
			if (sha1_32(authPackage) == 1305593638) {
				break;
			}
		}
		for (int i = 5; i < 30; i++) {
			authPackage[1066] = (byte) i;
			if (sha1_32(authPackage) == -1982636009) {
				break;
			}
		}
		for (int i = 62; i < 68; i++) {
			authPackage[1067] = (byte) i;
			if (sha1_32(authPackage) == 219774413) {
				break;
			}
		}
		for (int i = -111; i < -86; i++) {
			authPackage[1068] = (byte) i;
			if (sha1_32(authPackage) == 478315585) {
				break;
			}
		}
		for (int i = 20; i < 38; i++) {
			authPackage[1069] = (byte) i;
			if (sha1_32(authPackage) == 862669068) {
				break;
			}
		}
		for (int i = -77; i < -62; i++) {
			authPackage[1070] = (byte) i;
			if (sha1_32(authPackage) == -621000950) {
				break;
			}
		}
		for (int i = -95; i < -69; i++) {
			authPackage[1071] = (byte) i;
			if (sha1_32(authPackage) == -773554764) {
				break;
			}
		}
		for (int i = -64; i < -52; i++) {
			authPackage[1072] = (byte) i;
			if (sha1_32(authPackage) == 805494381) {
				break;
			}
		}
		for (int i = 71; i < 90; i++) {
			authPackage[1073] = (byte) i;
			if (sha1_32(authPackage) == -959175578) {
				break;
			}
		}
		for (int i = 18; i < 43; i++) {
			authPackage[1074] = (byte) i;
			if (sha1_32(authPackage) == -888228932) {
				break;
			}
		}
		for (int i = 24; i < 47; i++) {
			authPackage[1075] = (byte) i;
			if (sha1_32(authPackage) == 1241156500) {
				break;
			}
		}
		for (int i = 95; i < 111; i++) {
			authPackage[1076] = (byte) i;
			if (sha1_32(authPackage) == 612544762) {
				break;
			}
		}
		for (int i = -86; i < -72; i++) {
			authPackage[1077] = (byte) i;
			if (sha1_32(authPackage) == -1344559548) {
				break;
			}
		}
		for (int i = -87; i < -70; i++) {
			authPackage[1078] = (byte) i;
			if (sha1_32(authPackage) == 1561115357) {
				break;
			}
		}
		for (int i = -102; i < -88; i++) {
			authPackage[1079] = (byte) i;
			if (sha1_32(authPackage) == 1509271753) {
				break;
			}
		}
		for (int i = 36; i < 63; i++) {
			authPackage[1080] = (byte) i;
			if (sha1_32(authPackage) == -1904132925) {
				break;
			}
		}
		for (int i = 35; i < 55; i++) {
			authPackage[1081] = (byte) i;
			if (sha1_32(authPackage) == 1196958771) {
				break;
			}
		}
		for (int i = 81; i < 101; i++) {
			authPackage[1082] = (byte) i;
			if (sha1_32(authPackage) == 1867358537) {
				break;
			}
		}
		for (int i = 45; i < 57; i++) {
			authPackage[1083] = (byte) i;
			if (sha1_32(authPackage) == 1399870081) {
				break;
			}
		}
		for (int i = 67; i < 86; i++) {
			authPackage[1084] = (byte) i;
			if (sha1_32(authPackage) == -756178452) {
				break;
			}
		}
		for (int i = -86; i < -70; i++) {
			authPackage[1085] = (byte) i;
			if (sha1_32(authPackage) == -1724735837) {
				break;
			}
		}
		for (int i = 14; i < 25; i++) {
			authPackage[1086] = (byte) i;
			if (sha1_32(authPackage) == -2100003045) {
				break;
			}
		}
		for (int i = 89; i < 113; i++) {
			authPackage[1087] = (byte) i;
			if (sha1_32(authPackage) == 1609304834) {
				break;
			}
		}
		for (int i = -75; i < -52; i++) {
			authPackage[1088] = (byte) i;
			if (sha1_32(authPackage) == 1906779229) {
				break;
			}
		}
		for (int i = -97; i < -85; i++) {
			authPackage[1089] = (byte) i;
			if (sha1_32(authPackage) == -27708787) {
				break;
			}
		}
		for (int i = 29; i < 41; i++) {
			authPackage[1090] = (byte) i;
			if (sha1_32(authPackage) == 421934490) {
				break;
			}
		}
		for (int i = -91; i < -74; i++) {
			authPackage[1091] = (byte) i;
			if (sha1_32(authPackage) == 1434175689) {
				break;
			}
		}
		for (int i = 31; i < 48; i++) {
			authPackage[1092] = (byte) i;
			if (sha1_32(authPackage) == 872973548) {
				break;
			}
		}
		for (int i = 18; i < 41; i++) {
			authPackage[1093] = (byte) i;
			if (sha1_32(authPackage) == 2036212470) {
				break;
			}
		}
		for (int i = 29; i < 39; i++) {
			authPackage[1094] = (byte) i;
			if (sha1_32(authPackage) == 1405040987) {
				break;
			}
		}
		for (int i = -3; i < 12; i++) {
			authPackage[1095] = (byte) i;
			if (sha1_32(authPackage) == -932468484) {
				break;
			}
		}
		for (int i = -46; i < -24; i++) {
			authPackage[1096] = (byte) i;
			if (sha1_32(authPackage) == -758723822) {
				break;
			}
		}
		for (int i = -31; i < -6; i++) {
			authPackage[1097] = (byte) i;
			if (sha1_32(authPackage) == 1922554874) {
				break;
			}
		}
		for (int i = 118; i < 128; i++) {
			authPackage[1098] = (byte) i;
			if (sha1_32(authPackage) == 1412565955) {
				break;
			}
		}
		for (int i = -39; i < -18; i++) {
			authPackage[1099] = (byte) i;
			if (sha1_32(authPackage) == 200441032) {
				break;
			}
		}
		for (int i = -46; i < -37; i++) {
			authPackage[1100] = (byte) i;
			if (sha1_32(authPackage) == 1367972083) {
				break;
			}
		}
		for (int i = -52; i < -27; i++) {
			authPackage[1101] = (byte) i;
			if (sha1_32(authPackage) == -249855936) {
				break;
			}
		}
		for (int i = 10; i < 30; i++) {
			authPackage[1102] = (byte) i;
			if (sha1_32(authPackage) == 1206304436) {
				break;
			}
		}
		for (int i = 73; i < 97; i++) {
			authPackage[1103] = (byte) i;
			if (sha1_32(authPackage) == -154884189) {
				break;
			}
		}
		for (int i = -96; i < -69; i++) {
			authPackage[1104] = (byte) i;
			if (sha1_32(authPackage) == 1697974950) {
				break;
			}
		}
		for (int i = -121; i < -104; i++) {
			authPackage[1105] = (byte) i;
			if (sha1_32(authPackage) == -464200461) {
				break;
			}
		}
		for (int i = -28; i < -9; i++) {
			authPackage[1106] = (byte) i;
			if (sha1_32(authPackage) == 1511167647) {
				break;
			}
		}
		for (int i = 23; i < 33; i++) {
			authPackage[1107] = (byte) i;
			if (sha1_32(authPackage) == 2121423633) {
				break;
			}
		}
		// Three values, -62 to -60.
		for (int i = -62; i < -59; i++) {
			authPackage[1108] = (byte) i;
			if (sha1_32(authPackage) == -1505087393) {
				break;
			}
		}
		for (int i = 82; i < 88; i++) {
			authPackage[1109] = (byte) i;
			if (sha1_32(authPackage) == 1764505883) {
				break;
			}
		}
		for (int i = 97; i < 104; i++) {
			authPackage[1110] = (byte) i;
			if (sha1_32(authPackage) == 1961188304) {
				break;
			}
		}
		// Thirty-one candidates, 94 to 124, the third window of this maximum width.
		for (int i = 94; i < 125; i++) {
			authPackage[1111] = (byte) i;
			if (sha1_32(authPackage) == 1742582357) {
				break;
			}
		}
		for (int i = -110; i < -95; i++) {
			authPackage[1112] = (byte) i;
			if (sha1_32(authPackage) == 2020706912) {
				break;
			}
		}
		for (int i = 85; i < 110; i++) {
			authPackage[1113] = (byte) i;
			if (sha1_32(authPackage) == 1596703940) {
				break;
			}
		}
		for (int i = -108; i < -98; i++) {
			authPackage[1114] = (byte) i;
			if (sha1_32(authPackage) == -302286429) {
				break;
			}
		}
		for (int i = -105; i < -81; i++) {
			authPackage[1115] = (byte) i;
			if (sha1_32(authPackage) == -734690112) {
				break;
			}
		}
		for (int i = -77; i < -60; i++) {
			authPackage[1116] = (byte) i;
			if (sha1_32(authPackage) == -292572031) {
				break;
			}
		}
		for (int i = 102; i < 112; i++) {
			authPackage[1117] = (byte) i;
			if (sha1_32(authPackage) == -1301795251) {
				break;
			}
		}
		for (int i = 4; i < 34; i++) {
			authPackage[1118] = (byte) i;
			if (sha1_32(authPackage) == -1765619165) {
				break;
			}
		}
		for (int i = 52; i < 65; i++) {
			authPackage[1119] = (byte) i;
			if (sha1_32(authPackage) == -1992961903) {
				break;
			}
		}
		for (int i = -67; i < -60; i++) {
			authPackage[1120] = (byte) i;
			if (sha1_32(authPackage) == -672064630) {
				break;
			}
		}
		for (int i = -79; i < -68; i++) {
			authPackage[1121] = (byte) i;
			if (sha1_32(authPackage) == -1998613013) {
				break;
			}
		}
		for (int i = -122; i < -112; i++) {
			authPackage[1122] = (byte) i;
			if (sha1_32(authPackage) == 658894538) {
				break;
			}
		}
		for (int i = -37; i < -10; i++) {
			authPackage[1123] = (byte) i;
			if (sha1_32(authPackage) == -1402482554) {
				break;
			}
		}
		for (int i = -52; i < -37; i++) {
			authPackage[1124] = (byte) i;
			if (sha1_32(authPackage) == 473167956) {
				break;
			}
		}
		// Position 1125 is the last index of the 1126-byte buffer. Its target is the SHA-1 prefix
		// of the finished array, since no later zeros remain. Fifteen candidates, -101 to -87.
		for (int i = -101; i < -86; i++) {
			authPackage[1125] = (byte) i;
			if (sha1_32(authPackage) == 1495957085) {
				break;
			}
		}
		// Returns the buffer this call allocated. Nothing is stored, so every call repeats all the
		// searches, up to the sum of every window's size in full-buffer hashes.
		return authPackage;
	}
}
