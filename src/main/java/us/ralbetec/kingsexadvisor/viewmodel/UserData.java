/*
 * Process-wide holder for the user's sex and birthday, shared by the activities that load and
 * display the profile.
 */
package us.ralbetec.kingsexadvisor.viewmodel;

import java.util.Date;

public class UserData {
    private static UserData mInstance = null;

    /**
     * Checks again under the class lock, so two threads racing on first use still construct only
     * one object.
     */
    public static UserData getInstance() {
        if (mInstance == null) {
            synchronized (UserData.class) {
                if (mInstance == null) {
                    mInstance = new UserData();
                }
            }
        }
        return mInstance;
    }

    public enum eumSex {
        MALE,
        FEMALE
    }

    /**
     * Defaults to MALE, while the birthday stays null until SetBirthday is called.
     */
    private eumSex m_sex = eumSex.MALE;
    private Date m_birthday;

    public void SetSex(eumSex sex) {
        m_sex = sex;
    }

    public eumSex GetSex() {
        return m_sex;
    }

    public void SetBirthday(Date birthday) {
        m_birthday = birthday;
    }

    public Date GetBirthday() {
        return m_birthday;
    }
}
