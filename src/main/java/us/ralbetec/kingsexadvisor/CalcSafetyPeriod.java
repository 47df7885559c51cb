/*
 * Activity that only shows the activity_calc_safety_period layout and has no handlers or state of
 * its own.
 */
package us.ralbetec.kingsexadvisor;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class CalcSafetyPeriod extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calc_safety_period);
    }

}
