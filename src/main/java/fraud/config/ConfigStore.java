/*
 * Keeps the downloaded config in the app-private file "iovcfg" as Base64 text of AES/CBC
 * ciphertext and turns it into ConfigHolder settings. saveConfig writes the text, then decrypts
 * and parses it. loadSavedConfig first discards the file if it is more than a minute old;
 * otherwise it reads, decrypts and parses it. parseConfig records a digest of the plaintext as the
 * config hash and splits the comma-separated "suloc" and "applist" values. touchConfigFile
 * refreshes the modification time so the one-minute window restarts, and load or save errors go to
 * the report as JCERR.
 */
package fraud.config;

import fraud.collectors.Report;

import android.content.Context;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigStore {
	public static final byte[] aesKey = new byte[] {
	   0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
	public static final byte[] aesIv = new byte[]{
	   -103, -31, -7, 24, -103, -31, -7, 24, -103, -31, -7, 24, -103, -31, -7, 24};
	
	private static final String configFileName = "iovcfg";
	
	/**
	 * Returns true only when the file was deleted for being stale.
	 */
	public static boolean clearStaleConfig(Context context) {
		File file = new File(context.getFilesDir(), configFileName);
		return deleteIfExpired(file, context);
	}
	
	public static boolean deleteIfExpired(File file, Context context) {
		boolean deleted = false;
		
		Date now = new Date();
		
		file.canRead();
		Long.toString(file.length());
		
		// The window is 60000 ms since the last modification. A missing file has lastModified 0,
		// so it counts as expired; deleteFile then returns false, and loading carries on and finds
		// nothing.
		if(now.getTime() - file.lastModified() > 60000) {
			deleted = context.deleteFile(file.getName());
			
			// The settings are cleared whenever the file is stale, whether or not the delete
			// succeeded, so PackageCollector then sees a null app list.
			ConfigHolder instance = ConfigHolder.getInstance();
			instance.setServerLocations(null);
			instance.setAppList(null);
			instance.setConfigHash(null);
		}
		
		Boolean.toString(deleted);
		return deleted;
	}
	
	public static void loadSavedConfig(Context context, Report report) {
		try {
			File configFile = new File(context.getFilesDir(), configFileName);
			// A stale file yields no config at all, so the read is skipped.
			if(deleteIfExpired(configFile, context)) {
				return;
			}
			
			FileInputStream inputStream;
			StringBuilder builder = new StringBuilder();
			try {
				// A missing file becomes a null stream and then an empty buffer, which returns
				// without recording an error.
				inputStream = context.openFileInput(configFileName);
			} catch(FileNotFoundException e) {
				inputStream = null;
			}
			if(inputStream != null) {
				try {
					BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
					String line;
					while ((line = bufferedReader.readLine()) != null) {
						// Lines are appended without separators, so line breaks in the stored
						// Base64 are dropped before decoding.
						builder.append(line);
					}
				} finally {
					try {
						inputStream.close();
					} catch (Throwable ignore) {}
				}
			}
			
			String buffer = builder.toString();
			if(buffer.isEmpty())
				return;
			
			// Any decoding, decryption or JSON failure falls to the catch below.
			String decrypted = decrypt(buffer.getBytes("UTF-8"));
			parseConfig(decrypted);
		} catch(Exception e) {
			// Only the exception message is stored as JCERR, and it can be null.
			String name     = e.getMessage();
			
			report.values.put("JCERR", name);
		}
	}
	
	public static void saveConfig(String encrypted, Context context, Report report) {
		// Null or empty input leaves both the file and the settings unchanged.
		if(encrypted == null || encrypted.isEmpty()) {
			return;
		}
		
		try {
			// MODE_PRIVATE replaces any existing file, which also restarts its expiry window.
			OutputStreamWriter outputStreamWriter = new OutputStreamWriter(context.openFileOutput(configFileName, Context.MODE_PRIVATE));
			outputStreamWriter.write(encrypted);
			outputStreamWriter.close();

			// parse it
			String decrypted = decrypt(encrypted.getBytes("UTF-8"));
			parseConfig(decrypted);
		} catch(Exception e) {
			String name     = e.getMessage();
			
			report.values.put("JCERR", name);
		}
	}
	
	public static void parseConfig(String decrypted) throws JSONException {
		ConfigHolder instance = ConfigHolder.getInstance();
		
		// The hash is set before the JSON is parsed, so a JSON error leaves the new hash alongside
		// the previous lists; if the digest fails, the hash becomes null.
		String md5 = null;
		byte[] digest = decrypted.getBytes();
		try {
			MessageDigest msgDigest = MessageDigest.getInstance("SHA256");
			msgDigest.update(digest);
			byte[] md5DigestBytes = msgDigest.digest();
			// Signum 1 keeps the number non-negative so the hex has no minus sign, and %032x pads
			// it to at least 32 digits.
			BigInteger bi = new BigInteger(1, md5DigestBytes);
			md5 = String.format("%032x", new Object[] { bi });
		} catch(Throwable ignore) {
		}
		instance.setConfigHash(md5);
		
		JSONObject json = new JSONObject(decrypted);
		
		// A key absent from the JSON leaves the earlier value in place rather than clearing it.
		if(json.has("suloc")) {
			String array = json.getString("suloc");
			// Splits on commas only, so "a.b,c.d" gives two entries and any spaces stay part of
			// the names.
			String[] split = array.split(",");
			instance.setServerLocations(split);
		}
		
		if(json.has("applist")) {
			String array = json.getString("applist");
			String[] split = array.split(",");
			instance.setAppList(split);
		}
	}

	public static void touchConfigFile(Context context) {
		java.io.File file;
		file = new java.io.File(context.getFilesDir(), "iovcfg");
		// growing and shrinking the file refreshes its modification time
		try {
			// Mode "rw" creates the file if it is missing, and an empty file later reads as an
			// empty buffer with no config.
			RandomAccessFile f = new RandomAccessFile(file, "rw");
			long length = f.length();
			f.setLength(length + 1);
			f.setLength(length);
			f.close();
		} catch(IOException e) {
		}
	}

    public static String decrypt(byte[] encrypted) throws UnsupportedEncodingException,
            InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

		// The input is Base64 text, so it is decoded to raw ciphertext before the cipher runs.
		byte[] bytes = Base64.decode(encrypted, Base64.DEFAULT);
		
		SecretKeySpec skeySpec = new SecretKeySpec(aesKey, "AES");
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(aesIv));
		// With PKCS5 padding, a wrong key or damaged data usually fails here with
		// BadPaddingException.
		bytes = cipher.doFinal(bytes);
		// The plaintext is read as UTF-8, the JSON text that parseConfig expects.
		String decryptedStr = new String(bytes, "UTF-8");
		
		return decryptedStr;
	}
}
