/*
 * Sends event text to a syslog receiver through a log4j logger and builds LEEF-style event lines.
 * The constructor attaches a SyslogAppender aimed at ip:port to a logger whose name includes that
 * target. The appender's layout stamps each line with a date and the local host name.
 * pushEventToQradar writes the text at error level; the LeefEvent overload renders the event with
 * getString first. main only builds a sample event and prints its text to standard output.
 */
package axs.util.logger;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.log4j.PatternLayout;
import org.apache.log4j.net.SyslogAppender;

public class QRadarSink
{

	private org.apache.log4j.Logger logger = org.apache.log4j.Logger.getLogger(QRadarSink.class.getName());

	public QRadarSink(String ip, String port) throws UnknownHostException
	{
		final String LOGGER_NAME = "SYSLOG";
		final String PATTERN_PREFIX = "%d{MMM dd HH:mm:ss}  ";
		final String PATTERN_POSTFIX = "      %m%n";

		// Setting up Layout with the local host name.
		String value = InetAddress.getLocalHost().getHostName();
		// With a host name of node1, a message renders as "Jul 20 14:05:20  node1      message"
		// followed by the line separator.
		PatternLayout layout = new PatternLayout(PATTERN_PREFIX + value + PATTERN_POSTFIX);

		// Setting up SyslogAppender for the logger
		SyslogAppender appender = new SyslogAppender();
		appender.setName(LOGGER_NAME);
		appender.setSyslogHost(ip + ":" + port);
		// The facility prefix and the appender header are switched off, so the layout alone builds
		// the timestamp and host part of each line.
		appender.setFacilityPrinting(false);
		appender.setHeader(false);
		appender.setLayout(layout);

		// Applies the settings above to the appender; it runs before the appender is attached to
		// any logger.
		appender.activateOptions();
		// log4j returns one logger per name, so sinks for different ip:port pairs get separate
		// loggers. Two sinks built for the same pair share a logger, and each adds its own
		// appender to it.
		logger = org.apache.log4j.Logger.getLogger(QRadarSink.class.getName() + "." + ip + ":" + port);
		logger.addAppender(appender);
	}

	public void pushEventToQradar(String eventString)
	{
		// Whether the line is sent also depends on the log4j level in effect for this logger or
		// its ancestors.
		logger.error(eventString);
	}

	public void pushEventToQradar(LeefEvent event)
	{
		pushEventToQradar(event.getString());
	}

	// -----------------------------------------TEST------------------------------------------------------

	public static void main(String[] args) throws Exception
	{
		LeefEvent event = new LeefEvent("1.0","InfoSphereStreams" ,"PedictiveBlacklisting","1.0","NEW_EVENT_DISCOVERD",
				new LinkedHashMap<String,String>(){
            {
					put("src", "203.0.113.10");
					put("dst", "203.0.113.11");
					put("devTime", "Jul 20 2015 14:05:20");
					put("devTimeFormat", "MMM dd yyyy HH:mm:ss");
					put("proto", "4");
					put("sev", "9");
					put("filterMatched","nonMatched");
				}});

		System.out.println(event.getString());
	}

	/**
	 * An immutable set of header fields plus an ordered map of key/value attributes.
	 */
	public static class LeefEvent
	{
		final public String leefVersion,vendor,product,version,eventId;
		final public Map<String, String> values;

		public LeefEvent(String leefVersion, String vendor, String product, String version, String eventId,
		        Map<String, String> values)
		{
			super();
			this.leefVersion = leefVersion;
			this.vendor = vendor;
			this.product = product;
			this.version = version;
			this.eventId = eventId;
			this.values = values;
		}


		public String getString()
		{
			// The header for main's event is
			// "LEEF:1.0|InfoSphereStreams|PedictiveBlacklisting|1.0|NEW_EVENT_DISCOVERD|".
			String firstPart = "LEEF:"+leefVersion+"|"+vendor+"|"+product+"|"+version+"|"+eventId+"|";
			// The initial capacity assumes about 100 characters per attribute; it only sizes the
			// buffer.
			StringBuilder sb = new StringBuilder(firstPart.length()+100*values.size());
			sb.append(firstPart);

			// Pairs come out in the map's iteration order, which is insertion order for main's
			// LinkedHashMap. Every pair, the last one included, is followed by a tab.
			for(Map.Entry<String, String> entry:values.entrySet())
			{
				sb.append(entry.getKey()+"="+entry.getValue()+"\t");
			}


			return sb.toString();
		}
	}

}
