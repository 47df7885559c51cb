/*
 * Home screen that shows the profile held in the UserData singleton and routes its options menu to
 * the safety-period calculator and the two password screens. It reads UserData only in onCreate,
 * so the profile must be loaded before this activity starts.
 */
package us.ralbetec.kingsexadvisor;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import us.ralbetec.kingsexadvisor.viewmodel.UserData;

public class SexReminder extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sex_reminder);

        UserData userData = UserData.getInstance();
        // Any value other than FEMALE, including the default MALE, shows the male string.
        String strSex = getString(userData.GetSex() == UserData.eumSex.FEMALE ? R.string.female : R.string.male);
        TextView txtProfile = (TextView) findViewById(R.id.txtProfile);
        // Fills the profile format string with the sex word and the birthday as DateUtil text, so
        // the birthday must be set in UserData beforehand.
        txtProfile.setText(getString(R.string.profile, strSex, DateUtil.DateToString(userData.GetBirthday())));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.sex_reminder, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Class<?> screen;
        int id = item.getItemId();
        if (id == R.id.action_calc_safety_period) {
            screen = CalcSafetyPeriod.class;
        } else if (id == R.id.action_create_password) {
            screen = CreatePasswordActivity.class;
        } else if (id == R.id.action_change_password) {
            screen = ChangePasswordActivity.class;
        } else {
            // Unknown items go to the framework handler and return its result, while the three
            // handled items return true.
            return super.onOptionsItemSelected(item);
        }
        Intent intent = new Intent();
        intent.setClass(SexReminder.this, screen);
        startActivity(intent);
        return true;
    }
}
