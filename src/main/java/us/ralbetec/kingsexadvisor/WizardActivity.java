/*
 * First-run wizard that collects sex and birthday through the set_sex binding, saves them to
 * preferences, loads them into UserData and moves on to SexReminder. The binding forwards radio
 * changes to onSexChanged and Next clicks to onNextClick. The Next button's enabled state goes
 * through ButtonEventManager: a sex choice asks the manager to enable it, and EnableButton is this
 * activity's listener callback. The activity is registered with the manager from onCreate until
 * onDestroy.
 */
package us.ralbetec.kingsexadvisor;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RadioGroup;

import java.util.Calendar;
import java.util.Date;

import us.ralbetec.kingsexadvisor.databinding.SetSexBindingImpl;

public class WizardActivity extends BaseActivity implements INextButtonEventListener {

    private SetSexBindingImpl binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.set_sex);
        // setActivity attaches the radio-group and Next listeners, so it has to run before the
        // user can touch the form.
        binding.setActivity(this);

        ButtonEventManager.getInstance().registerNextButtonListener(this);
    }

    @Override
    protected void onDestroy() {
        ButtonEventManager.getInstance().unRegisterNextButtonListener(this);
        super.onDestroy();
    }

    public void onSexChanged(RadioGroup group, int checkedId) {
        ButtonEventManager.getInstance().EnableButton(true);
    }

    @Override
    public void EnableButton(boolean bEnable) {
        binding.btnNext.setEnabled(bEnable);
    }

    public void onNextClick(View view) {
        // Stored as an int: 1 when the female button is checked, 0 for any other choice, including
        // none.
        int sex = binding.radioGroupSex.getCheckedRadioButtonId() == R.id.radioFemale ? 1 : 0;

        DatePicker picker = binding.datePickerBirthday;
        Calendar calendar = Calendar.getInstance();
        // clear zeroes every field, so the birthday falls at midnight rather than carrying the
        // current time of day. The month is zero-based: picker values 1990, 4, 17 give May 17,
        // 1990.
        calendar.clear();
        calendar.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        Date dBirthday = calendar.getTime();

        SharedPreferences sharedPref = this.getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE);
        // commit writes synchronously, so loadUserData reads back the values just saved under the
        // same keys.
        sharedPref.edit().putInt("sex", sex).putString("birthday", DateUtil.DateToString(dBirthday)).commit();
        MainActivity.loadUserData(sharedPref);

        Intent intent = new Intent();
        intent.setClass(WizardActivity.this, SexReminder.class);
        startActivity(intent);
        finish();
    }
}
