/*
 * Writes the device's accounts into the report under "AACT", but only when the app holds the
 * account permission. Each entry is the account type, a colon and the encoded account name, and
 * entries are joined by ", ".
 */
package fraud.collectors;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.pm.PackageManager;

public class AccountsCollector implements Collector {

	@Override
	public void collect(Context context, Report report) {
		if (context.checkCallingOrSelfPermission(Manifest.permission.GET_ACCOUNTS) == PackageManager.PERMISSION_GRANTED) {
			AccountManager am = AccountManager.get(context);

			String s = "";
			// d starts empty so that only the first entry has no separator; two accounts give
			// "t1:x, t2:y".
			String d = "";

			for (Account account : am.getAccounts()) {
				s += d + account.type + ":" + ByteEncoder.encode(account.name.getBytes());
				d = ", ";
			}

			report.values.put("AACT", s);
		}
	}

	@Override
	public String getName() {
		return "79ed9d";
	}
}
