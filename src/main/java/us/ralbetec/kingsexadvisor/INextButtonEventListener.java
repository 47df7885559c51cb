/*
 * Callback that receives an enable or disable flag from ButtonEventManager.
 */
package us.ralbetec.kingsexadvisor;

public interface INextButtonEventListener {
	void EnableButton(boolean bEnable);
}
