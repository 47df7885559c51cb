/*
 * Guards entry to the app with the stored password. On OK, the typed text is compared with the
 * USER_PASSWORD preference. Only an exact match loads the saved profile through
 * MainActivity.loadUserData, starts SexReminder and closes the gate. A wrong password shows a
 * short toast and keeps the screen open. The forgot button opens ForgetPasswordActivity on top of
 * the gate without finishing it.
 */
package us.ralbetec.kingsexadvisor;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class PasswordGateActivity extends BaseActivity {

    private EditText txtPassword;
    SharedPreferences sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_gate);

        txtPassword = (EditText) findViewById(R.id.txtPassword);
        // Uses the same preference file name as MainActivity and the other password screens, so a
        // password saved there is found here.
        sharedPref = this.getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE);

        Button btnOk = (Button) findViewById(R.id.btnOk);
        btnOk.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String password = txtPassword.getText().toString();
                // compareTo gives 0 only for identical strings, so the check is case-sensitive.
                // With no stored password, the empty-string default means an empty input passes.
                if (password.compareTo(sharedPref.getString("USER_PASSWORD", "")) != 0) {
                    Toast.makeText(getBaseContext(), getResources().getString(R.string.password_incorrect), Toast.LENGTH_SHORT).show();
                    return;
                }

                // The profile must be loaded before SexReminder starts, because its onCreate reads
                // UserData once.
                MainActivity.loadUserData(sharedPref);

                Intent intent = new Intent();
                intent.setClass(PasswordGateActivity.this, SexReminder.class);
                startActivity(intent);
                // Finishing takes the gate off the back stack, so Back from SexReminder does not
                // return here.
                finish();
            }
        });

        Button btnForgotPassword = (Button) findViewById(R.id.btnForgotPassword);
        btnForgotPassword.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(PasswordGateActivity.this, ForgetPasswordActivity.class);
                startActivity(intent);
            }
        });
    }
}
