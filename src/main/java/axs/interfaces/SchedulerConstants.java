/*
 * Scheduler type ids and the property keys that tune scheduler behaviour.
 */
package axs.interfaces;

public interface SchedulerConstants {

    /**
     * There can be no more schedulers than serial channels, since the limit is taken from
     * ChannelConstants.MAX_SERIALS.
     */
    int MAX_SCHEDULERS = ChannelConstants.MAX_SERIALS;

    /**
     * Type ids are not contiguous and not listed in numeric order: 3, 8, 9, 11, 14 to 21 and 27 to
     * 31 are unused, and OP_READER_SCHEDULER (10) sits after TRAX_SCHEDULER (12). A new type must
     * take an unused number so it does not clash with an existing one.
     */
    public static final int
            AXS_SCHEDULER = 0,
            CNT_SCHEDULER = 1,
            TLA_SCHEDULER = 2,

            SOCKET_SCHEDULER = 4,
            BLK_SCHEDULER = 5,
            CH3270_SCHEDULER = 6,
            MODEM_SCHEDULER = 7,

            TRAX_SCHEDULER = 12,
            OP_READER_SCHEDULER = 10,
            KEYWATCHER_SCHEDULER = 13,

            MSGISOTECH_SCHEDULER = 22,
            ISOPOINT_SCHEDULER = 23,
            UX_MAG_SCHEDULER = 24,
            ONVIF_C_SCHEDULER = 25,
            OSDP_SCHEDULER = 26,

            SIKU_SOCKET_SCHEDULER = 32,
            SIKU_SERIAL_SCHEDULER = 33;


    /**
     * All keys share the "Scheduler." prefix. The suspend keys cover broadcast, final loop, inner
     * loop and periodic pauses, with a microsecond variant and yield options.
     */
    public static final String
            GHOSTS = "Scheduler.ghosts",
            PRIORITY = "Scheduler.priority",
            BROADCAST_SUSPEND = "Scheduler.suspend.broadcast",
            BROADCAST_AFTER = "Scheduler.suspend.broadcast.after",
            BROADCAST_BEFORE = "Scheduler.suspend.broadcast.before",

            FINAL_LOOP_SUSPEND = "Scheduler.suspend.final",
            INNER_LOOP_SUSPEND = "Scheduler.suspend.inner",
            PERIODIC_SUSPEND = "Scheduler.suspend.periodic",
            PERIODICAL_SUSPEND_MICRO = "Scheduler.suspend.periodic.micro",
            PERIODIC_YIELD = "Scheduler.suspend.yield",
            YIELD_ON_WAKEUP = "Scheduler.wakeup.yield",

            TYPE = "Scheduler.type",
            SYNC_TIME = "Scheduler.sync.time",
            RESET_ON_STARTUP = "Scheduler.reset.on.startup",

            RESET_ON_ADD = "Scheduler.reset.on.add",
            DEBUG = "Scheduler.debug",
            WARN = "Scheduler.warn",
            BENCHMARK = "Scheduler.benchmark",
            FAILURE_WAIT = "Scheduler.failure.wait";

}
