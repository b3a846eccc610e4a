/*
 * Stores and reads settings in SharedPreferences files opened through the application context in
 * private mode. Plain values go through putSharedValue and getSharedValue in the default file,
 * where the runtime type of the value or of the default picks the typed editor call or getter. The
 * password key is the one string routed through seal and open, which encrypt with AES-GCM under a
 * key kept in the key store. Beans are written as Java-serialized bytes in Base64, and lists as a
 * Gson JSON array, into any named file. Writes use apply, so they return before the data reaches
 * disk.
 */
package nc;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.yihua.common.core.BaseApplication;

import crypto.CipherHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.GCMParameterSpec;

/**
 * The app's stored settings. Plain values keep their type (the default's type picks the getter);
 * beans are stored serialized, lists of beans as JSON, each in the named file or the app's own.
 * The saved login password is stored encrypted, under an AES key that the Android key store holds.
 */
public final class SharedPrefs {

    public static final String FILE = "talvilix";
    public static final String PASSWORD_KEY = "user_password";
    /**
     * GCM needs no padding; passwordKey creates its key with the same GCM block mode and no
     * padding, and open uses a 128-bit tag to match what seal produced.
     */
    private static final String CIPHER = "AES/GCM/NoPadding";

    private static SharedPreferences prefs(String file) {
        return BaseApplication.context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    /**
     * The type checks run in the order Integer, Boolean, Long, Float; anything else, such as a
     * Double, is stored as its toString text and must be read back with a String default. A null
     * value writes a null string, which SharedPreferences treats as removing the key.
     */
    public static void putSharedValue(String key, Object value) {
        SharedPreferences.Editor editor = prefs(FILE).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (PASSWORD_KEY.equals(key) && value != null && !value.toString().isEmpty()) {
            editor.putString(key, seal(value.toString()));
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    /**
     * The default's class selects the getter, so it must match the stored type: a value put as
     * Long 5 is read back with a Long default such as 0L, not with an Integer.
     */
    public static Object getSharedValue(String key, Object defaultValue) {
        SharedPreferences sp = prefs(FILE);
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        // Any other default, null included, is treated as a String; a default of another type,
        // such as a Double, fails at this cast.
        String value = sp.getString(key, (String) defaultValue);
        // The password is opened only when something non-empty is stored; when it cannot be
        // decrypted the caller's default comes back instead.
        return PASSWORD_KEY.equals(key) && !TextUtils.isEmpty(value) ? open(value, (String) defaultValue) : value;
    }

    /** The key store's key for the password, made on first use. */
    private static Key passwordKey() throws Exception {
        KeyStore keyStore = KeyStore.getInstance(CipherHelper.KEYSTORE);
        // A key store must be loaded before getKey; null loads it without an input stream.
        keyStore.load(null);
        Key key = keyStore.getKey(PASSWORD_KEY, null);
        // The key is created once under the alias PASSWORD_KEY and reused afterwards; if it is
        // lost, values sealed earlier can no longer be opened and open returns the default.
        if (key == null) {
            KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, CipherHelper.KEYSTORE);
            generator.init(new KeyGenParameterSpec.Builder(PASSWORD_KEY, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build());
            key = generator.generateKey();
        }
        return key;
    }

    /** The text encrypted with passwordKey: the IV and the sealed bytes, each in Base64, joined by ':'. */
    private static String seal(String text) {
        try {
            Cipher cipher = Cipher.getInstance(CIPHER);
            // No IV is passed, so the cipher chooses a fresh one on each call and the same
            // password seals to different text each time; that IV is stored alongside because
            // decryption needs it.
            cipher.init(Cipher.ENCRYPT_MODE, passwordKey());
            return Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP) + ":"
                    + Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            // A failure to seal is thrown unchecked, so putSharedValue throws rather than storing
            // the password unencrypted.
            throw new IllegalStateException(e);
        }
    }

    /** What seal encrypted, or defaultValue when it can't be opened (the key is gone, as after a restore). */
    private static String open(String sealed, String defaultValue) {
        try {
            // Base64 output never contains ':', so splitting yields the IV and then the
            // ciphertext; text with no separator lands in the catch and yields the default.
            String[] parts = sealed.split(":");
            Cipher cipher = Cipher.getInstance(CIPHER);
            // 128 is the GCM tag length in bits; doFinal checks that tag, so altered stored text
            // fails and returns the default.
            cipher.init(Cipher.DECRYPT_MODE, passwordKey(), new GCMParameterSpec(128, Base64.decode(parts[0], Base64.NO_WRAP)));
            return new String(cipher.doFinal(Base64.decode(parts[1], Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static void put(String key, Object value) {
        putSharedValue(key, value);
    }

    public static String get(String key, String defaultValue) {
        return (String) getSharedValue(key, defaultValue);
    }

    /**
     * Clears only the default file; files written under other names with putBeanTo or putBeanList
     * are kept.
     */
    public static void clear() {
        prefs(FILE).edit().clear().apply();
    }

    public static void putBean(String key, Object bean) {
        putBeanTo(FILE, key, bean);
    }

    public static Object getBean(String key) {
        return getBeanFrom(FILE, key);
    }

    public static Object getSharedObject(String key) {
        return getBean(key);
    }

    /**
     * The bean must be Serializable; otherwise writeObject throws and the failure is rethrown as
     * IllegalArgumentException. The stream is closed before toByteArray so that its buffered bytes
     * are flushed.
     */
    public static void putBeanTo(String file, String key, Object bean) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(bean);
            out.close();
            // Base64.DEFAULT may insert line breaks; getBeanFrom decodes with the same flag.
            prefs(file).edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply();
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The bean stored under key, or null when there is none or it can't be read. */
    public static Object getBeanFrom(String file, String key) {
        String stored = prefs(file).getString(key, null);
        if (stored == null) {
            return null;
        }
        // Any read failure, such as stored bytes that no longer match the bean's class, is
        // swallowed and reads as no bean.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(stored, Base64.DEFAULT)))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Gson writes each element's fields; getBeanList reads them back as the given class, so that
     * class must match what was stored.
     */
    public static void putBeanList(String file, String key, List<?> list) {
        prefs(file).edit().putString(key, new Gson().toJson(list)).apply();
    }

    public static <T> List<T> getBeanList(String file, String key, Class<T> type) {
        List<T> list = new ArrayList<>();
        String stored = prefs(file).getString(key, null);
        if (stored != null) {
            Gson gson = new Gson();
            // Stored text that is not a JSON array makes getAsJsonArray throw, and nothing here
            // catches it.
            for (JsonElement element : JsonParser.parseString(stored).getAsJsonArray()) {
                list.add(gson.fromJson(element, type));
            }
        }
        // A missing key gives an empty list, never null.
        return list;
    }
}
