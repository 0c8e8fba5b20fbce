/*
 * Computes lowercase hex MD5 digests of strings, and derives per-feature on/off tokens by
 * appending fixed suffixes to a device id before hashing.
 */
package com.evvavo.digest;

import java.security.MessageDigest;

public final class Md5Helper {
	public static String md5(String data) {
		MessageDigest md5;
		try {
			md5 = MessageDigest.getInstance("MD5");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
		// Each char keeps only its low 8 bits, so ASCII text hashes exactly as its ASCII bytes.
		char[] dataChar = data.toCharArray();
		byte[] bytes = new byte[dataChar.length];
		for (int i = 0; i < dataChar.length; i++) {
			bytes[i] = (byte) dataChar[i];
		}
		byte[] digest = md5.digest(bytes);
		StringBuffer hexString = new StringBuffer();
		for (int i = 0; i < digest.length; i++) {
			int temp = (0xff & digest[i]);
			// Pads one-digit values so each byte gives two chars: 0x0a becomes "0a", and 16 bytes
			// give 32 chars.
			if (temp < 0x10) {
				hexString.append("0");
			}
			hexString.append(Integer.toHexString(temp));
		}
		return hexString.toString();
	}

	public static String digestT1(boolean type, String deviceId) {
		if(type){
			return md5(deviceId + "t1on1");		
		}else{
			return md5(deviceId + "t1off0");
		}
	}

	public static String digestT2( boolean type,String deviceId) {
		if(type){
			return md5(deviceId + "t2on1");		
		}else{
			return md5(deviceId + "t2off0");
		}
	}
}
