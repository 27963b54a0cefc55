/*
 * Copies src's calendar onto dst; both must be FMCBean, otherwise ClassCastException.
 */
package axs.object.beans;

public class CalendarFixer implements IByteFixer{
    
    public CalendarFixer(){
    }
    
    @Override
    public void fix(BaseBean dst, BaseBean src) {
        ( ( FMCBean ) dst ).setCalendar( ( ( FMCBean ) src ).getCalendar() );
    }
}
