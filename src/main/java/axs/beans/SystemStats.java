/*
 * Bean that holds three text captures (memory info, the process list and vmstat output), together
 * with a shell command that produces them, each one preceded by an echoed "@@@@" marker line.
 */
package axs.beans;

import java.io.Serializable;

public class SystemStats implements Serializable
{
   static final long serialVersionUID = 6357027857997157207L;

   private String mem;
   private String ps;
   private String vmstat;

   @Override
   public String toString()
   {
      return "memory=[\n"+getMem()+"]\nps=[\n"+getPs()+"]\nvmstat=[\n"+getVmstat()+"]\n";
   }

   public static String getInfoCommand()
   {
      // vmstat 1 10 takes ten samples one second apart, so the whole command runs for several
      // seconds before it returns.
      return "echo @@@@mem; "+"    cat /proc/meminfo; "+"echo @@@@ps; "+"     ps; "+"echo @@@@vmstat; "+" vmstat 1 10; ";
   }

   public void setMem(String mem)
   {
      this.mem=mem;
   }

   public void setPs(String ps)
   {
      this.ps=ps;
   }

   public void setVmstat(String vmstat)
   {
      this.vmstat=vmstat;
   }

   public String getMem()
   {
      return mem;
   }

   public String getPs()
   {
      return ps;
   }

   public String getVmstat()
   {
      return vmstat;
   }
}
