/*
 * Remembers ids in private preferences without storing them as plain text: each id is encrypted
 * with the keystore cipher to Base64, kept in a set loaded from preferences on first use, and the
 * whole set is written back on every save.
 */
package com.galroza.rewardsapp.preferences.account

import android.content.Context
import android.util.Base64
import com.galroza.rewardsapp.business.keystore.KeyStoreCipher
import com.galroza.rewardsapp.extensions.android.editAndApply
import com.galroza.rewardsapp.utils.sha256

class IdsPreferencesImpl(
        context: Context,
        private val cipher: KeyStoreCipher
) : IdsPreferences {

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * The preference key is the SHA-256 digest of KEY_IDS, Base64-encoded on one line, and is
     * computed on first use.
     */
    private val hashedKey: String by lazy { Base64.encodeToString(KEY_IDS.sha256(), Base64.NO_WRAP) }

    // The set returned by preferences must not be modified, so a copy is kept here
    private val encryptedIds: MutableSet<String> by lazy { prefs.getStringSet(hashedKey, null)?.toMutableSet() ?: mutableSetOf() }

    /**
     * Compares encrypted forms, so an id matches only if encrypting it again gives the same Base64
     * text.
     */
    override fun containsId(id: String) = encryptedIds.contains(cipher.encryptStringToBase64(id))

    override fun saveId(id: String) {
        // Add id
        encryptedIds.add(cipher.encryptStringToBase64(id))

        // Save it to preferences
        prefs.editAndApply { putStringSet(hashedKey, encryptedIds) }
    }
}

private const val PREFS_NAME = "sessions"
private const val KEY_IDS = "ids"
