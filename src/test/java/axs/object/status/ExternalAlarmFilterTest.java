package axs.object.status;

import static org.junit.Assert.assertEquals;

import axs.db.types.Alarms;
import axs.interfaces.db.IGenericEvent;
import axs.object.beans.BaseBean;
import axs.object.beans.BaseBeanPublisher;
import axs.object.status.buffer.AlarmBuffer;
import axs.object.status.buffer.AlarmShell;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * ExternalAlarmFilter counts the alarms of the status changes reported to it, queues the first of
 * each code in AlarmBuffer, and acknowledging clears the counts.
 */
public class ExternalAlarmFilterTest {

  /** Runs in a JVM whose working folder holds the settings that enable the alarm buffer. */
  public static class Program {
    public static void main(String[] args) {
      final BaseBean bean = new BaseBean();
      bean.setId(5);
      BaseBeanPublisher publisher = new BaseBeanPublisher() {
        public BaseBean getBaseBean() {
          return bean;
        }

        public boolean handleEvent(StatusObserver observer, int action, IGenericEvent event) {
          return false;
        }

        public int getId() {
          return bean.getId();
        }
      };
      ExternalAlarmFilter filter = new ExternalAlarmFilter(publisher, id -> true);
      filter.notifyChange(bean, 3, Alarms.GATE_FORCED, false);
      filter.notifyChange(bean, 3, Alarms.GATE_FORCED, false);
      filter.notifyChange(bean, 4, Alarms.COMMUNICATION_FAILURE, false);
      BaseBean unsaved = new BaseBean(); // id 0: not an event to send
      filter.notifyChange(unsaved, 4, Alarms.BUFFER_FULL, false);

      System.out.println("ENABLED " + AlarmBuffer.ENABLED + " " + filter.isFilterEnabled());
      System.out.println("CODES " + filter.getAlarmCodes().length);
      StringBuilder queued = new StringBuilder();
      for (AlarmShell s; (s = AlarmBuffer.getInstance().get()) != null; ) {
        queued.append(s.getId()).append(':').append(s.getAlarmId()).append(' ');
      }
      System.out.println("QUEUED " + queued.toString().trim());
      System.out.println("ACK " + filter.acknowledge() + " " + filter.getAlarmCodes().length);
      filter.notifyChange(bean, 3, Alarms.GATE_FORCED, false);
      System.out.println("AGAIN " + (AlarmBuffer.getInstance().get() != null) + " " + filter.getAlarmCodes().length);
      System.exit(0);
    }
  }

  private File dir;

  @Before
  public void setUp() throws Exception {
    dir = ChildJvm.tempDir("alarm-filter");
    try (Writer w = new FileWriter(new File(dir, "system.properties"))) {
      w.write("System.alarm.buffer.enabled=true\n");
    }
  }

  @After
  public void tearDown() {
    ChildJvm.delete(dir);
  }

  @Test(timeout = 60000)
  public void alarmsAreCountedQueuedAndAcknowledged() throws Exception {
    try (ChildJvm program = new ChildJvm(dir, Program.class)) {
      assertEquals("true true", program.await("ENABLED ", 30));
      assertEquals("2", program.await("CODES ", 10));
      assertEquals("5:" + Alarms.GATE_FORCED + " 5:" + Alarms.COMMUNICATION_FAILURE, program.await("QUEUED ", 10));
      assertEquals("3 0", program.await("ACK ", 10));
      assertEquals("true 1", program.await("AGAIN ", 10));
      assertEquals(program.output(), 0, program.waitFor(10));
    }
  }
}
