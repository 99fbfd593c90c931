/*
 * Keeps an AES key and an IV in private shared preferences as Base64 strings. Each entry's name is
 * the Base64 SHA-1 digest of a fixed label rather than the label itself. Each save method has a
 * matching getter that uses the same label, and getHashedKey works out each hashed name once per
 * instance and caches it in memory.
 */
package com.galroza.rewardsapp.business.keystore

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.galroza.rewardsapp.extensions.android.editAndApply
import java.security.MessageDigest

class AesKeyPreferences(context: Context) {

    companion object {
        private const val PREFS_NAME = "keys_prefs"
        private const val KEY_AES = "aes"
        private const val KEY_IV = "iv"
        private const val DIGEST_ALGORYTHM = "SHA-1"
    }

    /**
     * Maps a plain label to its hashed entry name; getHashedKey fills it lazily, so each label is
     * digested at most once per instance.
     */
    private val keysCache = mutableMapOf<String, String>()
    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun saveAesKey(key: ByteArray) {
        prefs.editAndApply {
            putString(getHashedKey(KEY_AES), Base64.encodeToString(key, Base64.NO_WRAP))
        }
    }

    fun saveIV(iv: ByteArray) {
        prefs.editAndApply {
            putString(getHashedKey(KEY_IV), Base64.encodeToString(iv, Base64.NO_WRAP))
        }
    }

    /**
     * A missing entry falls back to an empty string, which decodes to an empty array;
     * KeyStoreCipher treats an empty result as "nothing stored".
     */
    fun getAesKey(): ByteArray = Base64.decode(prefs.getString(getHashedKey(KEY_AES), ""), Base64.NO_WRAP)

    fun getIV(): ByteArray = Base64.decode(prefs.getString(getHashedKey(KEY_IV), ""), Base64.NO_WRAP)

    private fun getHashedKey(key: String): String {
        var hashedKey = keysCache[key]
        if (hashedKey == null) {
            hashedKey = hashKey(key)
            keysCache[key] = hashedKey
        }
        return hashedKey
    }

    /**
     * Digests the label's UTF-8 bytes; NO_WRAP keeps the resulting name on a single line.
     */
    private fun hashKey(key: String): String {
        val digest = MessageDigest.getInstance(DIGEST_ALGORYTHM)
        return Base64.encodeToString(digest.digest(key.toByteArray()), Base64.NO_WRAP)
    }
}
