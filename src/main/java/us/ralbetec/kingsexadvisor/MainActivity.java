/*
 * Chooses the app's starting screen from flags in the preference file. On the first run it clears
 * FIRST and opens WizardActivity. On later runs it opens PasswordGateActivity when ENABLE_PASSWORD
 * is set; otherwise it loads the user's sex and birthday into the UserData singleton and opens
 * SexReminder.
 */
package us.ralbetec.kingsexadvisor;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import java.util.Date;

import us.ralbetec.kingsexadvisor.viewmodel.UserData;

public class MainActivity extends BaseActivity {

    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        SharedPreferences sharedPref = this.getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE);

        Boolean bIsFirstLoad = sharedPref.getBoolean("FIRST", true);
        if (bIsFirstLoad==true) {
            // FIRST is cleared before the wizard starts, so leaving the wizard early still skips
            // it on the next launch.
            sharedPref.edit().putBoolean("FIRST", false).commit();


            Intent intent = new Intent();
            intent.setClass(MainActivity.this, WizardActivity.class);
            startActivity(intent);

        } else {

            Boolean bEnablePasswordGate = sharedPref.getBoolean("ENABLE_PASSWORD", false);
            if (bEnablePasswordGate == true) {
                Intent intent = new Intent();
                intent.setClass(MainActivity.this, PasswordGateActivity.class);
                startActivity(intent);
            } else {
                loadUserData(sharedPref);


                Intent intent = new Intent();
                intent.setClass(MainActivity.this, SexReminder.class);
                startActivity(intent);
            }
        }
    }

    /**
     * A stored sex of 0, or no stored value, gives MALE; any other value gives FEMALE. A missing
     * birthday defaults to today's date, which is formatted and then parsed back through DateUtil.
     */
    static void loadUserData(SharedPreferences sharedPref) {
        int sex = sharedPref.getInt("sex", 0);
        UserData.eumSex  sexType=UserData.eumSex.MALE;
        if (sex==0) {
            sexType=UserData.eumSex.MALE;
        } else {
            sexType=UserData.eumSex.FEMALE;
        }
        UserData.getInstance().SetSex(sexType);

        Date dt=new Date();
        String strDefaultDate=DateUtil.DateToString(dt);

        String strBirthday = sharedPref.getString("birthday", strDefaultDate);
        Date dBirthday = DateUtil.StringToDate(strBirthday);
        UserData.getInstance().SetBirthday(dBirthday);
    }
}
