/*
 * Status observer that turns a bean's status-bit change into an external command. For each change
 * it checks the executor properties for the bean's type and builds a label, either from the alarm
 * table by code or from the bean's status entries by index. It combines that label with the
 * direction of the change into a lowercase property key and starts the configured command through
 * ExecutorThread. Any missing piece ends the call with a log line, and any throwable is logged,
 * not propagated.
 */
package axs.object.status;

import axs.db.types.Alarms;
import axs.interfaces.ExtendedDebugger;
import axs.object.beans.BaseBean;
import axs.util.ExecutorThread;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.ExecutorProperties;
import axs.util.properties.Properties;

public class ExecutorObserver
    implements StatusObserver
{
    private static final ExtendedDebugger logger = Logger.getDebugger("ExecutorObserver");
    
    /**
     * Does nothing.
     */
    @Override
    public void notifyChange(BaseBean bean) 
    {
    }

    @Override
    public void notifyChange(BaseBean bean, int index, short code, boolean value)
    {
        // Delegates with a null adapter; neither label helper reads the adapter, so the outcome is
        // the same.
        notifyChange(bean, index, code, value, null);
    }
    
    
    /**
     * Runs the command configured in the executor properties for this status
     * change, if the executor is enabled for the bean's type and a command exists.
     */
    @Override
    public void notifyChange(
        final BaseBean bean, 
        final int index, 
        final short code, 
        final boolean value,
        final Object adapter)
    {
        try
        {
            if (bean == null)
            {
                logger.info("bean is null.");
                return;
            }
            
            Properties properties = ExecutorProperties.getInstance();
            
            if (properties == null)
            {
                logger.info(bean.getTag() + " has no property file.");
                return;
            }
            
            // The executor is off for a type unless its flag is set, since the default here is
            // false.
            if (! properties.get("executor.enabled.for." + bean.getTypeString(), false))
            {
                logger.info(bean.getTag()  + " executor observer is disabled.");
                return;
            }
            
            // Decide whether the event is an ALARM or a message.
            
            String label = null;
            
            // With the default true, labels come from the alarm code; setting the property false
            // switches to status-entry labels found by index.
            if (properties.get("executor.alarm.label.for." + bean.getTypeString(), true))
                label = alarmLabel(bean, index, code, value, adapter);
            else 
                label = infoLabel(bean, index, code, value, adapter);
            
            
            if (label == null)
            {
                logger.info(bean.getTag()  + " has no label.");
                return;
            }
            
            
            String direction = value ? "emission" : "return";
            // Example: label door_open, value true, type string READER and id 7 give key
            // on.door_open.emission.reader and id_key on.door_open.emission.reader.7; the id is
            // appended after lowercasing.
            String key = ("on." + label + "." + direction + "." + bean.getTypeString()).toLowerCase();
            String id_key = key + "." + bean.getId();
            logger.info(bean.getTag() + " key is [" + key + "]");
            
            // The per-id key is passed ahead of the type-wide key, with an empty default, so a
            // missing command ends the call below.
            String command = properties.get(new String[] { id_key, key }, "");
            if (TextUtils.isEmpty(command))
            {
                logger.info(bean.getTag()  + " has no command.");
                return;
            }
            
            // The id key is handed to ExecutorThread along with the command; the returned thread
            // is only logged.
            Thread thread = ExecutorThread.execute(id_key, command);
            logger.info("THREAD: " + thread);
        }
        catch(Throwable cause)
        {
            // Catching Throwable keeps any failure, errors included, from reaching the code that
            // notified this observer.
            logger.error("Unable to notify change", cause);
        }
    }
    
    
    /**
     * Returns the label of the alarm with the given code, null if the code is out of range.
     */
    private String alarmLabel(
        BaseBean bean,
        int index, 
        short code,
        boolean value,
        Object adapter)
    {
        // Rejects negative codes and codes past the end of Alarms.alarms before indexing into it.
        if (code < 0 || code >= Alarms.alarms.length)
            return null;
        
        // Example: a message Door Forced becomes door_forced, the form used inside the property
        // key.
        return Alarms.alarms[code].getMessage().replace(' ', '_').toLowerCase();
    }


    /**
     * Returns the label of the status info with the given index, null if there is none.
     */
    
    private String infoLabel(
        BaseBean bean,
        int index,
        short code,
        boolean value,
        Object adapter)
    {
        StatusInfo [] status_info = bean.getStatus().getInfo();
        if (status_info == null) 
            return null;
        
        // Returns the label of the first non-null entry whose index matches; later entries with
        // the same index are ignored.
        for(int stto = 0; stto < status_info.length; stto++)
        {
            if (status_info[stto] == null)
                continue;
            
            if (status_info[stto].getIndex() != index)
                continue;
            
            return status_info[stto].getLabel().replace(' ', '_').toLowerCase();
        }
        
        return null;        
    }    
}
