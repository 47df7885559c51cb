/*
 * Event object that carries the source that raised it and a changeable enable flag.
 */
package us.ralbetec.kingsexadvisor;

import java.util.EventObject;

public class NextButtonEvent extends EventObject {

	private boolean m_enable;

	public NextButtonEvent(Object source,boolean bEnable) {
		super(source);
		m_enable=bEnable;
	
	}

	public void  SetEnable(boolean bEnable) 
	{
		m_enable=bEnable;
	}

	public boolean GetEnable() {
		return m_enable;
	}

}
