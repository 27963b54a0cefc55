/*
 * Numeric codes for serial line settings, plus the property keys that configure serial channels.
 * These extend the channel constants.
 */
package axs.interfaces;

public interface SerialConstants extends ChannelConstants {


    /**
     * Data-bit codes equal the bit count. Stop-bit codes are ints, so 1.5 stop bits uses code 3.
     * Parity uses codes 0 to 4. Flow-control values are separate bits (1, 2, 4, 8) and can be
     * combined with OR; for example RTSCTS_IN | RTSCTS_OUT gives 3 for hardware flow control in
     * both directions. FLOWCONTROL_NONE is 0, meaning no bit is set.
     */
    public static final int
            DATABITS_8 = 8,
            DATABITS_7 = 7,
            DATABITS_6 = 6,
            DATABITS_5 = 5,

            STOPBITS_1 = 1,
            STOPBITS_2 = 2,
            STOPBITS_1_5 = 3,

            PARITY_NONE = 0,
            PARITY_ODD = 1,
            PARITY_EVEN = 2,
            PARITY_MARK = 3,
            PARITY_SPACE = 4,

            FLOWCONTROL_NONE = 0,
            FLOWCONTROL_RTSCTS_IN = 1,
            FLOWCONTROL_RTSCTS_OUT = 2,
            FLOWCONTROL_XONXOFF_IN = 4,
            FLOWCONTROL_XONXOFF_OUT = 8;


    /**
     * Keys all start with "Serial." and fall into groups: line settings, property reload and port
     * naming, retry tuning with min and max bounds, input and output flushing, debug switches, raw
     * mode and latency, dummy bytes and speed, reset behaviour including baud-rate fallback,
     * buffer sizes, and the open, fail, idle, write and init timing values.
     */
    public static final String

            PARITY = "Serial.settings.parity",
            STOP_BITS = "Serial.settings.stop.bits",
            DATA_BITS = "Serial.settings.data.bits",
            FLOW_CONTROL = "Serial.settings.flow.control",

            CHECK_TIME = "Serial.properties.check",
            RELOAD = "Serial.properties.reload",
            PORT_DOS = "Serial.port.dos",
            PORT_LINUX = "Serial.port.linux",
            PORT_IRQ = "Serial.port.irq",
            STATS = "Serial.statistic",

            MULTIPLIER = "Serial.retries.multiplier",
            MIN_RETRIES = "Serial.retries.value.min",
            MAX_RETRIES = "Serial.retries.value.max",
            MIN_LENGTH = "Serial.retries.length.min",
            MAX_LENGTH = "Serial.retries.length.max",
            RETRY_SAMPLING = "Serial.retries.samplings",

            FLUSH_WAIT_IN = "Serial.input.flush.wait",
            FLUSH_MIN_IN = "Serial.input.flush.min",
            FLUSH_MAX_IN = "Serial.input.flush.max",
            FLUSH_SLEEP_IN = "Serial.input.flush.error.sleep",
            FLUSH_WAIT_OUT = "Serial.output.flush.wait",
            FLUSH_WRITE_IN = "Serial.input.write.wait",
            FLUSH_CHECK = "Serial.output.flush.check",
            OUTFLUSH = "Serial.output.flush",
            INFLUSH = "Serial.input.flush",
            DEBUG = "Serial.debug",
            DEBUG_EOF = "Serial.debug.eof",
            DEBUG_FLUSH_IN = "Serial.debug.flush.in",

            SET_RAW = "Serial.set.raw",
            RAW_ENABLED = "Serial.raw.enabled",
            SET_IRQ = "Serial.set.irq",
            SET_LATENCY = "Serial.set.latency",
            LOW_LATENCY = "Serial.latency.low",
            TIMEOUT = "Serial.timeout",

            DUMMY = "Serial.dummy",
            DUMMY_CHAR = "Serial.dummy.char",
            SPEED = "Serial.speed",
            RESET_LEVEL = "Serial.reset.level",
            RESET_AUTO = "Serial.reset.auto",
            RESET_WAIT = "Serial.reset.wait",
            IN_BUF_SIZE = "Serial.input.buffer.size",
            OUT_BUF_SIZE = "Serial.output.buffer.size",
            MODIFY_TX = "Serial.tx.modify",
            CHANNEL_TYPE = "Serial.channel.type",
            SHOW_BYTES = "Serial.channel.verbose",
            AUTO_BAUD_RATE = "Serial.reset.baud.rate.auto",
            LOW_BAUD_RATE = "Serial.reset.baud.rate.low",
            MIN_RESET_TIME = "Serial.reset.min.time",
            BROAD_TIMEOUT = "Serial.broadcast.timeout",
            INIT_COMMAND = "Serial.init.command",

            OPEN_TIMEOUT = "Serial.open.timeout",
            FAIL_TIMEOUT = "Serial.fail.timeout",
            IDLE_TIMEOUT = "Serial.idle.timeout",
            WRITE_WAIT = "Serial.write.wait",
            INIT_WAIT = "Serial.init.wait",
            INIT_SUSPEND = "Serial.init.suspend",
            FORCE_ACK = "Serial.force.ack"
    ;


}
