package com.galroza.rewardsapp.business.keystore

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.security.KeyStore

@RunWith(RobolectricTestRunner::class)
class KeyStoreCipherTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = FakeAndroidKeyStore.install()

    @Test
    fun aStoredKeyTheNewKeyPairCannotUnwrapIsReplaced() {
        // The first instance creates the key pair and stores an AES key wrapped by it. Nothing
        // else is done with this instance.
        KeyStoreCipher(context)
        // The key store lost its pair (as after a restore from backup): a new pair is made, and
        // the stored AES key, wrapped by the old one, no longer unwraps.
        KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.deleteEntry("rsa_keys_entry")

        val cipher = KeyStoreCipher(context)

        // The round trip only succeeds if the stored key that no longer unwraps was replaced
        // rather than reused.
        assertEquals("ann@example.com", cipher.decryptBase64String(cipher.encryptStringToBase64("ann@example.com")))
    }
}
