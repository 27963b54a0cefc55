/*
 * Enumerates the internal applications, each tied to a class name and a label key, and parses a
 * launch command line into an InternalApplicationConfiguration. The command line is a
 * whitespace-separated token list: the first token is looked up by class name in BY_NAME, and the
 * rest are parameters. Parameters containing spaces survive the round trip because mergeParameters
 * replaces each space with two backslashes and scanParameters turns each pair of backslashes back
 * into a space.
 */
package axs.db.types;

import axs.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Pattern;

public enum InternalApplication
{
//******************************************************************************
//-----------------------------------------internal---------------------------------------       

    NO_APPLICATION("", "none"),
//******************************************************************************
//-----------------------------------------EditApps---------------------------------------       

    IA_HALT("axs.applications.HaltApplication", "Item.xpointApplication.halt"),
    IA_REBOOT("axs.applications.RebootApplication", "Item.xpointApplication.reboot"),
    IA_MONOSCOPE("axs.applications.MonoscopeApplication", "Item.xpointApplication.monoscope"),
    IA_LED_TEST("axs.applications.LedTestApplication", "Item.xpointApplication.ledTest"),
    IA_PLANT_STATUS("axs.applications.PlantStatusApplication", "Item.xpointApplication.plantStatus"), 
    IA_IMAGE_DISPLAY("axs.applications.ImageApplication", "Item.xpointApplication.imageDisplay"),
    IA_GATE_CONTROL("axs.applications.GateApplication", "Item.xpointApplication.gateControl"),
    IA_OUTPUT_CONTROL("axs.applications.OutputApplication", "Item.xpointApplication.outputControl"),
    IA_SYS_INFO_PANEL("axs.applications.SysInfoApplication", "Item.xpointApplication.systemInfo"),
    IA_STANDARD_BROWSER("axs.applications.ParamBrowserApplication", "Item.xpointApplication.standardBrowser"),
    IA_APPLICATION_BROWSER("axs.applications.TransactBrowserApplication", "Item.xpointApplication.parametricBrowser"),
    IA_INTERCOM("axs.applications.IntercomApplication", "Item.xpointApplication.intercom"),
    IA_COUNTER_ACTIVE("axs.applications.CounterActiveApplication", "Item.xpointApplication.counterActive"),
    IA_COUNTER_DISACTIVE("axs.applications.CounterDisactiveApplication", "Item.xpointApplication.counterDisactive"),
    IA_COUNTER_RESET("axs.applications.CounterResetApplication", "Item.xpointApplication.counterReset"),
    IA_COUNTER_ACTIVE_RESET("axs.applications.CounterActiveResetApplication", "Item.xpointApplication.counterActiveReset"),
    IA_COUNTER_SHOW_TRANSIT("axs.applications.CounterShowTransitApplication", "Item.xpointApplication.counterShowTransit"),
    IA_COUNTER_SHOW_INCREMENT("axs.applications.CounterShowIncrementApplication", "Item.xpointApplication.counterShowIncrement"),
    IA_COUNTER_CONSOLE("axs.applications.CounterConsoleApplication", "Item.xpointApplication.counterConsole"),
    IA_PANEL_INFO("axs.applications.PanelInfoApplication", "Item.xpointApplication.panelInfo"),
    IA_STANDARD_HTML_PAGE("axs.applications.ParamHtmlPageApplication", "Item.xpointApplication.standardHtmlPage"),
    IA_APPLICATION_HTML_PAGE("axs.applications.TransactHtmlPageApplication", "Item.xpointApplication.parametricHtmlPage"),
              // internal system
    IA_IDLE_APPL_BROWSER("axs.applications.IdleTransactBrowserApplication", "unknown"),
    IA_IDLE_APPL_HTML_PAGE("axs.applications.IdleTransactHtmlPageApplication", "unknown"),
    IA_STANDARD_BROWSER_2D("axs.applications.Param2DBrowserApplication", "unknown"),
    IA_STANDARD_BROWSER_SCROLL("axs.applications.ParamScrollBrowserApplication", "unknown"),
    IA_APPLICATION_BROWSER_2D("axs.applications.Transact2DBrowserApplication", "unknown"),
    IA_APPLICATION_BROWSER_SCROLL("axs.applications.TransactScrollBrowserApplication", "unknown"),
    IA_APPLICATION_TOTAL_REASON_PRINTING("axs.applications.TotalReasonPrinting", "Item.xpointApplication.totalReasonPrinting"),
    IA_MUSTER_STATION("axs.applications.MusterStation", "Item.xpointApplication.musterStation"),
    IA_INPUT_ZONE_MANAGEMENT("axs.applications.InputZoneManagement", "Item.xpointApplication.inputZoneManagement"),
    IA_USER_ZONE_DUMP("axs.applications.UserZoneDump", "Item.xpointApplication.userZoneDump"),
    IA_SELECTOR_MANAGEMENT("axs.applications.SelectorManagement","Item.xpointApplication.selectorManager"),
    IA_APPLICATION_TERM_CONFIG("axs.applications.TermConfig", "Item.xpointApplication.termConfig"),
    IA_LANGUAGE_SELECTOR("axs.applications.LanguageSelector", "Item.xpointApplication.languageSelector"),
    IA_ZONE_COUNTER("axs.applications.ZoneCounter","Item.xpointApplication.zoneCounter"),
    IA_AUTO_CHECKIN("axs.applications.AutoCheckIn", "Item.xpointApplication.autocheckin"),
    IA_CODE_SWIPE("axs.application.CodeSwipe", "Item.xpointApplication.codeswipe"),
    IA_FACE_ENROLL("axs.application.FaceEnroll", "Item.xpointApplication.faceenroll"),
    IA_IPCAMERA_SHOW("axs.application.IPCameraShow", "Item.xpointApplication.ipcamerashow"),
    IA_MUSTER_STATION_OFFLINE("axs.applications.MusterStationOffline", "Item.xpointApplication.musterStationOffline"),
    IA_SHOW_FACE_READER("axs.applications.ShowFaceReader", "Item.xpointApplication.showfacereader"),
    IA_FACE_READER_SWIPE("axs.applications.FaceReaderSwipe", "Item.xpointApplication.facereaderswipe");
//******************************************************************************
//-----------------------------------fields-------------------------------------
    private final String className;
    private final String labelName;
    
   private InternalApplication(String className, String labelName)
   {
      this.className = className;
      this.labelName = labelName;
   }
//******************************************************************************
//-----------------------------------Getters------------------------------------
    /**
     * @return the className
     */
    public String getApplicationName()
    {
        return className;
    }

    /**
     * @return the label
     */
    public String getLabelName() {
        return labelName;
    }

//******************************************************************************
//-----------------------------------static methods-----------------------------
   private static final Map<String, InternalApplication> BY_NAME;
   static
   {
       // Filled in declaration order, so if two constants shared a class name the later one would
       // win; every class name listed here is distinct.
       Map<String, InternalApplication> m = new HashMap<>();
      for(InternalApplication ia : EnumSet.allOf(InternalApplication.class)) 
      {
          m.put(ia.getApplicationName(), ia);
      }
      // Wrapped as unmodifiable so the shared lookup can't change after class initialization.
      BY_NAME = Collections.unmodifiableMap(m);
   }
   
   public static InternalApplication forApplicationName(final String name)
   {
       // Returns null for a name that no constant uses; scanApplication turns that null into
       // NO_APPLICATION.
       return BY_NAME.get(name);
   }
   
//******************************************************************************
//----------------------------------  Command Line----------------------------------
   
    private static final Pattern UNESCAPER = Pattern.compile("\\\\\\\\");
    /**
     * ESCAPER matches a single space, and its replacement in mergeParameters is two literal
     * backslashes. UNESCAPER above matches exactly such a pair, so "a b" merges to a\\b and splits
     * back to "a b".
     */
    private static final Pattern ESCAPER = Pattern.compile(" ");

   
    public static InternalApplicationConfiguration parseApplicationString(final String applicationCommandLine)
   {
      // The scanner splits on whitespace, so tokens never contain a space and parameters must
      // carry their spaces in escaped form.
      Scanner s = new Scanner(StringUtils.check(applicationCommandLine));
      InternalApplication application = scanApplication(s);
      List<String> params = scanParameters(s);
      // Parameters are re-merged into one escaped string, so getParameters returns the tail of the
      // line with runs of whitespace collapsed to single spaces; splitParameters recovers the
      // list.
      return new InternalApplicationConfiguration(application, mergeParameters(params));
   }

   /**
    * Inverse of mergeParameters: for example, "x a\\b" gives the list ["x", "a b"].
    */
   public static List<String> splitParameters(String commandParameters)
   {
      // Unlike parseApplicationString, it passes the string straight to Scanner, so null input
      // throws NullPointerException.
      return scanParameters(new Scanner(commandParameters));
   }
   
   private static InternalApplication scanApplication(Scanner s)
   {
      if(s.hasNext()) 
      {
         // The first token is consumed even when it names no application, so an unknown name is
         // dropped rather than treated as a parameter.
         InternalApplication result = forApplicationName(s.next());
         if(result != null) return result;
      }
      // Also reached for empty or whitespace-only input.
      return InternalApplication.NO_APPLICATION;
   }

   private static List<String> scanParameters(Scanner s)
   {
      List<String> l = new ArrayList<>();
      while(s.hasNext()) 
      {
         // Each pair of backslashes becomes one space; a single backslash is left as it is.
         l.add(UNESCAPER.matcher(s.next())
                 .replaceAll(" "));
      }
      return Collections.unmodifiableList(l);
   }
 
   public static String mergeParameters(List<String> params)
   {
      StringBuilder sb = new StringBuilder();
      Iterator<String> it = params.iterator();
      // An empty list yields an empty string; otherwise tokens are joined by one space, with no
      // leading or trailing separator.
      if(it.hasNext())
      {
         // Matcher reads the replacement string with each backslash escaping the next, so it
         // inserts two literal backslashes per space.
         sb.append(ESCAPER.matcher(it.next())
                 .replaceAll("\\\\\\\\"));
         while(it.hasNext())
         {
            sb.append(' ');
            sb.append(ESCAPER.matcher(it.next())
                 .replaceAll("\\\\\\\\"));                        
         }
      }
      return sb.toString();      
   }
 
   public static final String LAUNCH_ON_START = "lauch.on.start";
}
