/*
 * Keeps simple values and serialized objects in the private SharedPreferences file chacha_data,
 * reached through the application context. Simple values are stored under their own
 * SharedPreferences type, picked from the runtime class name of the value or default. Objects go
 * through Java serialization, become an uppercase hex string in bytesToHex and are stored as
 * strings; getObject reverses this with hexToBytes. Both helpers must keep the same
 * two-characters-per-byte layout for stored objects to read back.
 */
package com.alneto.search.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alneto.search.ChaChaApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class PreferenceStore {

    public static void putValue(String key, Object value) {
        // Dispatch is on the simple class name, so value must be non-null; types other than
        // String, Integer, Boolean, Float and Long write nothing, though the empty edit is still
        // applied.
        String type = value.getClass().getSimpleName();

        SharedPreferences settings = ChaChaApplication.getAppContext()
                .getSharedPreferences("chacha_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = settings.edit();
        if ("String".equals(type)) {
            edit.putString(key, (String) value);
        } else if ("Integer".equals(type)) {
            edit.putInt(key, (Integer) value);
        } else if ("Boolean".equals(type)) {
            edit.putBoolean(key, (Boolean) value);
        } else if ("Float".equals(type)) {
            edit.putFloat(key, (Float) value);
        } else if ("Long".equals(type)) {
            edit.putLong(key, (Long) value);
        }
        // apply updates memory at once and writes to disk asynchronously.
        edit.apply();
    }

    public static Object getValue(String key, Object defValue){
        // defValue picks the read type and must be non-null; it must match the type stored under
        // key, or SharedPreferences throws ClassCastException. Other default types return null.
        String defType = defValue.getClass().getSimpleName();
        SharedPreferences settings = ChaChaApplication.getAppContext()
                .getSharedPreferences("chacha_data", Context.MODE_PRIVATE);
        if ("String".equals(defType)) {
            return settings.getString(key, (String) defValue);
        } else if ("Integer".equals(defType)) {
            return settings.getInt(key, (Integer) defValue);
        } else if ("Boolean".equals(defType)) {
            return settings.getBoolean(key, (Boolean) defValue);
        } else if ("Float".equals(defType)) {
            return settings.getFloat(key, (Float) defValue);
        } else if ("Long".equals(defType)) {
            return settings.getLong(key, (Long) defValue);
        }
        return null;
    }

    /**
     * The object and all it references must be Serializable, or writeObject throws
     * NotSerializableException. commit writes synchronously on the calling thread, unlike apply in
     * putValue.
     */
    public static void putObject(String key, Object object) throws IOException {
        SharedPreferences settings = ChaChaApplication.getAppContext()
                .getSharedPreferences("chacha_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = settings.edit();
        ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(arrayOutputStream);
        objectOutputStream.writeObject(object);
        edit.putString(key, bytesToHex(arrayOutputStream.toByteArray()));
        edit.commit();
    }

    /**
     * Null gives null and an empty array an empty string. Masking with 0xFF maps negative bytes
     * into 00 to FF: byte -1 gives FF, and byte 10 gives a, padded and uppercased to 0A.
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        if (bytes.length == 0) {
            return "";
        }
        StringBuffer sb = new StringBuffer(bytes.length);
        String sTemp;
        for (int i = 0; i < bytes.length; i++) {
            sTemp = Integer.toHexString(0xFF & bytes[i]);
            if (sTemp.length() < 2) {
                sb.append(0);
            }
            sb.append(sTemp.toUpperCase());
        }
        return sb.toString();
    }

    public static Object getObject(String key) throws IOException, ClassNotFoundException {
        Object object = null;
        SharedPreferences keyPreferences = ChaChaApplication.getAppContext()
                .getSharedPreferences("chacha_data", Context.MODE_PRIVATE);
        // Returns null when the key is absent or holds an empty string; reading failures surface
        // as IOException or ClassNotFoundException to the caller.
        if (keyPreferences.contains(key)) {
            String mSerializeObject = keyPreferences.getString(key, "");
            if (!TextUtils.isEmpty(mSerializeObject)) {
                byte[] mbyte = hexToBytes(mSerializeObject);
                ByteArrayInputStream arrayInputStream = new ByteArrayInputStream(mbyte);
                ObjectInputStream objectInputStream = new ObjectInputStream(arrayInputStream);
                object = objectInputStream.readObject();
            }
        }
        return object;
    }

    // 把16进制字符串转换成字节数组
    public static byte[] hexToBytes(String hexstr) {
        // Returns null for odd length or any character outside 0-9 and A-F after uppercasing and
        // trimming; an empty string gives an empty array.
        byte[] b = null;
        hexstr = hexstr.toUpperCase().trim();
        int len = hexstr.length();
        if (len % 2 != 0) {
            return b;
        }
        b = new byte[len / 2];
        int nDigital = 0;
        for (int i = 0; i < len; i++) {
            // i advances twice per pass, here and in the for header, so each pass reads one pair:
            // for 0A, i=0 reads 0 (high nibble 0) and i=1 reads A (low nibble 10).
            char cDigital = hexstr.charAt(i++);
            if (cDigital >= '0' && cDigital <= '9') {
                nDigital = (cDigital - '0') * 16;
            } else if (cDigital >= 'A' && cDigital <= 'F') {
                nDigital = (cDigital - 'A' + 10) * 16;
            } else {
                b = null;
                break;
            }
            cDigital = hexstr.charAt(i);
            if (cDigital >= '0' && cDigital <= '9') {
                nDigital += (cDigital - '0');
            } else if (cDigital >= 'A' && cDigital <= 'F') {
                nDigital += (cDigital - 'A' + 10);
            } else {
                b = null;
                break;
            }
            // i is odd here, so i / 2 indexes the pair; values above 127 wrap to negative bytes,
            // undoing the mask in bytesToHex.
            b[i / 2] = (byte) nDigital;
        }
        return b;
    }
}
