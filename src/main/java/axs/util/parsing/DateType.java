/*
 * Date parameter whose text and parsed Date are changed together through one fixed format.
 */
package axs.util.parsing;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateType extends StringType {
	private final SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy,HH:mm:ss.SSS");
	
	private Date date;
	
	public DateType(String tag) {
		super(tag,"",0);
		
		// The date starts at the current time while the text stays empty.
		this.date = new Date();
	}
	
	public void setString(String pS) {
		// Text rejected by isValid or by the format leaves both text and date unchanged; the text
		// is stored only after parsing succeeds.
		if (isValid(pS)) {
			try {
				this.date = format.parse(pS);
				
				super.setString(pS);
			} catch (Throwable t) {}
		}
	}
	
	public Date getDate() {
		return this.date;
	}
	
	public void set(Date pDate) {
		if (pDate!=null) {
			setString(format.format(pDate));
		}
	}
	
	//  Object overrides
	
	public DateType clone() {
		DateType dt = (DateType)super.clone();
		
		dt.date = (this.date==null) ? null : (Date)this.date.clone();
		
		return dt;
	}
}
