/*
 * Holds a fixed table of default serial-port settings, one string-to-string map per channel index,
 * built once when the class is first initialised. The static block sizes the table to
 * ChannelConstants.MAX_SERIALS, gives every slot an empty TreeMap, then fills the listed indexes,
 * taking some values from platform checks in SysUtils, ArmUtils and Version. addDefaults hands the
 * whole table and one index to DefaultsUtils.addDefaults, so callers reach the maps only through
 * that call. Because the platform checks run inside the static initialiser, their results stay
 * fixed for the life of the class.
 */
package axs.interfaces;

import axs.Version;
import axs.util.ArmUtils;
import axs.util.SysUtils;
import axs.util.logger.Logger;
import axs.util.properties.Properties;

import java.util.Map;
import java.util.TreeMap;

public class SerialDefaults {
    // Default serial settings, indexed by serial channel
    private static final Map[] maps;

    /**
     * Passes the full table and the requested channel index to DefaultsUtils.addDefaults, with no
     * range check on index in this class. The first call to this static method triggers the static
     * block, so the maps are filled before the delegation runs.
     */
    public static void addDefaults(Properties properties, final int index) {
        DefaultsUtils.addDefaults(maps, properties, index);
    }

    static {
        // One slot per serial channel; every index filled below must be smaller than
        // ChannelConstants.MAX_SERIALS, and the highest one used is 35.
        maps = new TreeMap[ChannelConstants.MAX_SERIALS];
        try {
            // Every slot gets its own empty TreeMap before any puts, so an index with no block
            // below holds an empty map rather than null, and no put can hit a null slot. TreeMap
            // keeps its keys sorted, so the order of the puts within a block has no effect on
            // iteration.
            for (int index = 0; index < maps.length; index++) {
                maps[index] = new TreeMap<String, String>();
            }

        /*[NO_AUTO_FORMAT]*/

            maps[0].put("Serial.channel.type", !SysUtils.isX86() && !ArmUtils.isRaspBerry() ? "1" : "8");
            // Channel 0 sets only the port, speed, init command and timeout, with no data-bit,
            // parity or stop-bit keys.
            maps[0].put("Serial.port.dos", "COM3");
            // The IRQ depends only on SysUtils.isArm(): an ARM host gets "74" and any other host
            // gets "4". The same pattern, with other ARM numbers, repeats in every block that sets
            // an IRQ.
            maps[0].put("Serial.port.irq", SysUtils.isArm() ? "74" : "4");
            // Only a Raspberry Pi changes the Linux device here: isRaspBerry() true gives
            // /dev/ttyUSB0, and anything else gives /dev/ttyS2.
            maps[0].put("Serial.port.linux", ArmUtils.isRaspBerry() ? "/dev/ttyUSB0" : "/dev/ttyS2");
            maps[0].put("Serial.speed", "115200");
            maps[0].put("Serial.init.command", "outp 8006 00");
            // The shorter timeout needs both conditions. Off AXS hardware in a development build,
            // the value is "5"; on AXS hardware, or in any non-development build, it is "10".
            maps[0].put("Serial.timeout", !SysUtils.isAxsHardware() && Version.isDevelopment() ? "5" : "10");

            // The channel type is "1" only when the host is neither x86 nor a Raspberry Pi. An x86
            // host makes !isX86() false and gets "8", a Raspberry Pi also gets "8", and an ARM
            // board that is not a Raspberry Pi gets "1". Every block using this expression follows
            // the same rule.
            maps[1].put("Serial.channel.type", !SysUtils.isX86() && !ArmUtils.isRaspBerry() ? "1" : "8");
            maps[1].put("Serial.port.dos", "COM5");
            maps[1].put("Serial.port.irq", SysUtils.isArm() ? "84" : "4");
            maps[1].put("Serial.port.linux", ArmUtils.isRaspBerry() ? "/dev/ttyUSB2" : "/dev/ttyS4");
            // Channels 1 and 2 share the port, the IRQ and the framing of 7 data bits, parity 2
            // and 2 stop bits. They differ in speed, init command, timeout and low reset rate, and
            // only channel 1 sets a write wait.
            maps[1].put("Serial.settings.data.bits", "7");
            maps[1].put("Serial.settings.flow.control", "0");
            maps[1].put("Serial.settings.parity", "2");
            maps[1].put("Serial.settings.stop.bits", "2");
            // The low reset baud rate equals the speed here, 1200 and 1200, as it does for most
            // channels that set both. Only channels 8 and 26 use a low rate that differs from
            // their speed.
            maps[1].put("Serial.speed", "1200");
            maps[1].put("Serial.init.command", "outp 8007 0d");
            maps[1].put("Serial.timeout", "100");
            maps[1].put("Serial.tx.modify", "false");
            maps[1].put("Serial.reset.baud.rate.auto", "false");
            maps[1].put("Serial.reset.baud.rate.low", "1200");
            // Only channels 1, 26 and 33 set Serial.write.wait, with values of 10, 2 and 1.
            maps[1].put("Serial.write.wait", "10");

            // Channel 2 keeps channel 1's port and framing but runs at 9600 baud, with a timeout
            // ten times longer (1000 against 100).
            maps[2].put("Serial.channel.type", !SysUtils.isX86() && !ArmUtils.isRaspBerry() ? "1" : "8");
            maps[2].put("Serial.port.dos", "COM5");
            maps[2].put("Serial.port.irq", SysUtils.isArm() ? "84" : "4");
            maps[2].put("Serial.port.linux", ArmUtils.isRaspBerry() ? "/dev/ttyUSB2" : "/dev/ttyS4");
            maps[2].put("Serial.settings.data.bits", "7");
            maps[2].put("Serial.settings.flow.control", "0");
            maps[2].put("Serial.settings.parity", "2");
            maps[2].put("Serial.settings.stop.bits", "2");
            maps[2].put("Serial.speed", "9600");
            maps[2].put("Serial.init.command", "outp 8007 0a");
            maps[2].put("Serial.timeout", "1000");
            maps[2].put("Serial.tx.modify", "false");
            maps[2].put("Serial.reset.baud.rate.auto", "false");
            maps[2].put("Serial.reset.baud.rate.low", "9600");

            // Channel 3 shares COM3 and the ARM IRQ "74" with channel 0, but its Linux device is
            // fixed at /dev/ttyS2 on every platform, Raspberry Pi included.
            maps[3].put("Serial.channel.type", !SysUtils.isX86() && !ArmUtils.isRaspBerry() ? "1" : "8");
            maps[3].put("Serial.port.dos", "COM3");
            maps[3].put("Serial.port.irq", SysUtils.isArm() ? "74" : "4");
            maps[3].put("Serial.port.linux", "/dev/ttyS2");
            // Putting this key ahead of the framing keys changes nothing, since the TreeMap orders
            // its keys itself.
            maps[3].put("Serial.reset.baud.rate.low", "9600");
            maps[3].put("Serial.settings.data.bits", "8");
            maps[3].put("Serial.settings.flow.control", "0");
            maps[3].put("Serial.settings.parity", "0");
            maps[3].put("Serial.settings.stop.bits", "1");
            maps[3].put("Serial.speed", "9600");
            maps[3].put("Serial.init.command", "outp 8006 0a");
            maps[3].put("Serial.timeout", "100");

            // Channel 4 has only type "4" and two 5000 timeouts, with no port, speed or framing
            // keys; channels 16 and 18 repeat exactly these three entries.
            maps[4].put("Serial.channel.type", "4");
            maps[4].put("Serial.open.timeout", "5000");
            maps[4].put("Serial.timeout", "5000");

            // Channel 7 uses COM1, 30 retries at both bounds, and a framing of 7 data bits, parity
            // 2 and 2 stop bits at 1200 baud. Channels 11, 14 and 17 keep the same port and
            // retries but switch to 8 data bits, parity 0 and 1 stop bit at 9600.
            maps[7].put("Serial.channel.type", !SysUtils.isX86() && !ArmUtils.isRaspBerry() ? "1" : "8");
            maps[7].put("Serial.port.dos", "COM1");
            maps[7].put("Serial.port.irq", SysUtils.isArm() ? "72" : "4");
            maps[7].put("Serial.port.linux", "/dev/ttyS0");
            maps[7].put("Serial.retries.value.max", "30");
            maps[7].put("Serial.retries.value.min", "30");
            maps[7].put("Serial.settings.data.bits", "7");
            maps[7].put("Serial.settings.flow.control", "0");
            maps[7].put("Serial.settings.parity", "2");
            maps[7].put("Serial.settings.stop.bits", "2");
            // On any OS other than Windows, the dtr and rts keys are left out rather than set to
            // "false", so the map holds no entry for them at all.
            if (SysUtils.isWindows()) {
                maps[7].put("Serial.settings.dtr", "true");
            }
            if (SysUtils.isWindows()) {
                maps[7].put("Serial.settings.rts", "true");
            }
            maps[7].put("Serial.speed", "1200");
            maps[7].put("Serial.timeout", "100");

            // Channel 8 is the first block to set the verbose flags, the buffer sizes, an open
            // timeout and an explicit empty init command. Channels 9, 13, 26 and 35 use the same
            // key set with their own values.
            maps[8].put("Serial.channel.type", !SysUtils.isX86() && !ArmUtils.isRaspBerry() ? "1" : "8");
            maps[8].put("Serial.channel.verbose.msg", "false");
            maps[8].put("Serial.channel.verbose.rcv", "false");
            maps[8].put("Serial.channel.verbose.snd", "false");
            // An empty string is still a present value, unlike channels such as 7 that have no
            // init-command key at all.
            maps[8].put("Serial.init.command", "");
            maps[8].put("Serial.input.buffer.size", "0");
            maps[8].put("Serial.open.timeout", "1000");
            maps[8].put("Serial.output.buffer.size", "0");
            maps[8].put("Serial.port.dos", "COM2");
            maps[8].put("Serial.port.irq", SysUtils.isArm() ? "73" : "3");
            maps[8].put("Serial.port.linux", "/dev/ttyS1");
            maps[8].put("Serial.reset.baud.rate.auto", "false");
            // The low reset rate of 19200 is half of this channel's 38400 speed.
            maps[8].put("Serial.reset.baud.rate.low", "19200");
            maps[8].put("Serial.settings.data.bits", "8");
            maps[8].put("Serial.settings.flow.control", "0");
            maps[8].put("Serial.settings.parity", "0");
            maps[8].put("Serial.settings.stop.bits", "1");
            maps[8].put("Serial.speed", "38400");
            maps[8].put("Serial.timeout", "500");
            maps[8].put("Serial.tx.modify", "false");

            // Channel 9 differs from channel 8 in its open timeout (10000 against 1000) and its
            // port: COM5, ARM IRQ 84, and /dev/ttyUSB2 on a Raspberry Pi or /dev/ttyS4 otherwise.
            // Its speed is 19200, equal to its low reset rate.
            maps[9].put("Serial.channel.type", !SysUtils.isX86() && !ArmUtils.isRaspBerry() ? "1" : "8");
            maps[9].put("Serial.channel.verbose.msg", "false");
            maps[9].put("Serial.channel.verbose.rcv", "false");
            maps[9].put("Serial.channel.verbose.snd", "false");
            maps[9].put("Serial.init.command", "");
            maps[9].put("Serial.input.buffer.size", "0");
            maps[9].put("Serial.open.timeout", "10000");
            maps[9].put("Serial.output.buffer.size", "0");
            maps[9].put("Serial.port.dos", "COM5");
            maps[9].put("Serial.port.irq", SysUtils.isArm() ? "84" : "4");
            maps[9].put("Serial.port.linux", ArmUtils.isRaspBerry() ? "/dev/ttyUSB2" : "/dev/ttyS4");
            maps[9].put("Serial.reset.baud.rate.auto", "false");
            maps[9].put("Serial.reset.baud.rate.low", "19200");
            maps[9].put("Serial.settings.data.bits", "8");
            maps[9].put("Serial.settings.flow.control", "0");
            maps[9].put("Serial.settings.parity", "0");
            maps[9].put("Serial.settings.stop.bits", "1");
            maps[9].put("Serial.speed", "19200");
            maps[9].put("Serial.timeout", "500");
            maps[9].put("Serial.tx.modify", "false");

            // Channel 11 holds exactly the same entries as channels 14 and 17, the Windows-only
            // keys included.
            maps[11].put("Serial.channel.type", !SysUtils.isX86() && !ArmUtils.isRaspBerry() ? "1" : "8");
            maps[11].put("Serial.port.dos", "COM1");
            maps[11].put("Serial.port.irq", SysUtils.isArm() ? "72" : "4");
            maps[11].put("Serial.port.linux", "/dev/ttyS0");
            maps[11].put("Serial.retries.value.max", "30");
            maps[11].put("Serial.retries.value.min", "30");
            maps[11].put("Serial.settings.data.bits", "8");
            maps[11].put("Serial.settings.flow.control", "0");
            maps[11].put("Serial.settings.parity", "0");
            maps[11].put("Serial.settings.stop.bits", "1");
            if (SysUtils.isWindows()) {
                maps[11].put("Serial.settings.dtr", "true");
            }
            if (SysUtils.isWindows()) {
                maps[11].put("Serial.settings.rts", "true");
            }
            maps[11].put("Serial.speed", "9600");
            maps[11].put("Serial.timeout", "100");

            // Channel 13 takes channel 9's key set with COM1, uses 38400 for both the speed and
            // the low reset rate, and adds an input flush range.
            maps[13].put("Serial.channel.type", !SysUtils.isX86() && !ArmUtils.isRaspBerry() ? "1" : "8");
            maps[13].put("Serial.channel.verbose.msg", "false");
            maps[13].put("Serial.channel.verbose.rcv", "false");
            maps[13].put("Serial.channel.verbose.snd", "false");
            maps[13].put("Serial.init.command", "");
            maps[13].put("Serial.input.buffer.size", "0");
            // The flush bounds here run from 0 to 512. Channel 26 uses 0 to 1440, and channels 15,
            // 21 and 32 use 1 to 4096.
            maps[13].put("Serial.input.flush.max", "512");
            maps[13].put("Serial.input.flush.min", "0");
            maps[13].put("Serial.open.timeout", "10000");
            maps[13].put("Serial.output.buffer.size", "0");
            maps[13].put("Serial.port.dos", "COM1");
            maps[13].put("Serial.port.irq", SysUtils.isArm() ? "84" : "4");
            maps[13].put("Serial.port.linux", ArmUtils.isRaspBerry() ? "/dev/ttyUSB2" : "/dev/ttyS4");
            maps[13].put("Serial.reset.baud.rate.auto", "false");
            maps[13].put("Serial.reset.baud.rate.low", "38400");
            maps[13].put("Serial.settings.data.bits", "8");
            maps[13].put("Serial.settings.flow.control", "0");
            maps[13].put("Serial.settings.parity", "0");
            maps[13].put("Serial.settings.stop.bits", "1");
            maps[13].put("Serial.speed", "38400");
            maps[13].put("Serial.timeout", "500");
            maps[13].put("Serial.tx.modify", "false");

            maps[14].put("Serial.channel.type", !SysUtils.isX86() && !ArmUtils.isRaspBerry() ? "1" : "8");
            maps[14].put("Serial.port.dos", "COM1");
            maps[14].put("Serial.port.irq", SysUtils.isArm() ? "72" : "4");
            maps[14].put("Serial.port.linux", "/dev/ttyS0");
            maps[14].put("Serial.retries.value.max", "30");
            maps[14].put("Serial.retries.value.min", "30");
            maps[14].put("Serial.settings.data.bits", "8");
            maps[14].put("Serial.settings.flow.control", "0");
            maps[14].put("Serial.settings.parity", "0");
            maps[14].put("Serial.settings.stop.bits", "1");
            if (SysUtils.isWindows()) {
                maps[14].put("Serial.settings.dtr", "true");
            }
            if (SysUtils.isWindows()) {
                maps[14].put("Serial.settings.rts", "true");
            }
            maps[14].put("Serial.speed", "9600");
            maps[14].put("Serial.timeout", "100");

            // Channel 15 starts from channel 4's three entries and adds a flush range of 1 to 4096
            // and one retry at both bounds; channel 32 is identical.
            maps[15].put("Serial.channel.type", "4");
            maps[15].put("Serial.open.timeout", "5000");
            maps[15].put("Serial.timeout", "5000");
            maps[15].put("Serial.input.flush.min", "1");
            maps[15].put("Serial.input.flush.max", "4096");
            maps[15].put("Serial.retries.value.max", "1");
            maps[15].put("Serial.retries.value.min", "1");

            maps[16].put("Serial.channel.type", "4");
            maps[16].put("Serial.open.timeout", "5000");
            maps[16].put("Serial.timeout", "5000");

            maps[17].put("Serial.channel.type", !SysUtils.isX86() && !ArmUtils.isRaspBerry() ? "1" : "8");
            maps[17].put("Serial.port.dos", "COM1");
            maps[17].put("Serial.port.irq", SysUtils.isArm() ? "72" : "4");
            maps[17].put("Serial.port.linux", "/dev/ttyS0");
            maps[17].put("Serial.retries.value.max", "30");
            maps[17].put("Serial.retries.value.min", "30");
            maps[17].put("Serial.settings.data.bits", "8");
            maps[17].put("Serial.settings.flow.control", "0");
            maps[17].put("Serial.settings.parity", "0");
            maps[17].put("Serial.settings.stop.bits", "1");
            if (SysUtils.isWindows()) {
                maps[17].put("Serial.settings.dtr", "true");
            }
            if (SysUtils.isWindows()) {
                maps[17].put("Serial.settings.rts", "true");
            }
            maps[17].put("Serial.speed", "9600");
            maps[17].put("Serial.timeout", "100");

            maps[18].put("Serial.channel.type", "4");
            maps[18].put("Serial.open.timeout", "5000");
            maps[18].put("Serial.timeout", "5000");

            // Channel 19 matches channel 17 except that it never adds the dtr and rts keys, even
            // on Windows.
            maps[19].put("Serial.channel.type", !SysUtils.isX86() && !ArmUtils.isRaspBerry() ? "1" : "8");
            maps[19].put("Serial.port.dos", "COM1");
            maps[19].put("Serial.port.irq", SysUtils.isArm() ? "72" : "4");
            maps[19].put("Serial.port.linux", "/dev/ttyS0");
            maps[19].put("Serial.retries.value.max", "30");
            maps[19].put("Serial.retries.value.min", "30");
            maps[19].put("Serial.settings.data.bits", "8");
            maps[19].put("Serial.settings.flow.control", "0");
            maps[19].put("Serial.settings.parity", "0");
            maps[19].put("Serial.settings.stop.bits", "1");
            maps[19].put("Serial.speed", "9600");
            maps[19].put("Serial.timeout", "100");

            // Channel 21 sets no Serial.channel.type at all, only timeouts, a flush range and
            // retries. Its 30000 read timeout is the longest in the table.
            maps[21].put("Serial.open.timeout", "10000");
            maps[21].put("Serial.timeout", "30000");
            maps[21].put("Serial.input.flush.min", "1");
            maps[21].put("Serial.input.flush.max", "4096");
            maps[21].put("Serial.retries.value.max", "1");
            maps[21].put("Serial.retries.value.min", "1");

            // Channel 23 copies channel 3 except for a timeout of 20 instead of 100.
            maps[23].put("Serial.channel.type", !SysUtils.isX86() && !ArmUtils.isRaspBerry() ? "1" : "8");
            maps[23].put("Serial.port.dos", "COM3");
            maps[23].put("Serial.port.irq", SysUtils.isArm() ? "74" : "4");
            maps[23].put("Serial.port.linux", "/dev/ttyS2");
            maps[23].put("Serial.reset.baud.rate.low", "9600");
            maps[23].put("Serial.settings.data.bits", "8");
            maps[23].put("Serial.settings.flow.control", "0");
            maps[23].put("Serial.settings.parity", "0");
            maps[23].put("Serial.settings.stop.bits", "1");
            maps[23].put("Serial.speed", "9600");
            maps[23].put("Serial.init.command", "outp 8006 0a");
            maps[23].put("Serial.timeout", "20");

            // Channel 26 follows channel 13's key set but runs at 9600 against a 38400 low reset
            // rate. It uses 5 retries at both bounds, a 100 timeout and a write wait of 2.
            maps[26].put("Serial.channel.type", !SysUtils.isX86() && !ArmUtils.isRaspBerry() ? "1" : "8");
            maps[26].put("Serial.channel.verbose.msg", "false");
            maps[26].put("Serial.channel.verbose.rcv", "false");
            maps[26].put("Serial.channel.verbose.snd", "false");
            maps[26].put("Serial.init.command", "");
            maps[26].put("Serial.input.buffer.size", "0");
            maps[26].put("Serial.input.flush.max", "1440"); // 90*16=1440
            maps[26].put("Serial.input.flush.min", "0");
            maps[26].put("Serial.open.timeout", "10000");
            maps[26].put("Serial.output.buffer.size", "0");
            maps[26].put("Serial.port.dos", "COM1");
            maps[26].put("Serial.port.irq", SysUtils.isArm() ? "84" : "4");
            maps[26].put("Serial.port.linux", ArmUtils.isRaspBerry() ? "/dev/ttyUSB2" : "/dev/ttyS4");
            maps[26].put("Serial.retries.value.max", "5");
            maps[26].put("Serial.retries.value.min", "5");
            maps[26].put("Serial.reset.baud.rate.auto", "false");
            maps[26].put("Serial.reset.baud.rate.low", "38400");
            maps[26].put("Serial.settings.data.bits", "8");
            maps[26].put("Serial.settings.flow.control", "0");
            maps[26].put("Serial.settings.parity", "0");
            maps[26].put("Serial.settings.stop.bits", "1");
            maps[26].put("Serial.speed", "9600");
            maps[26].put("Serial.timeout", "100");
            maps[26].put("Serial.tx.modify", "false");
            maps[26].put("Serial.write.wait", "2");

            // Channels 27 and 28 equal channel 23 except for their Linux devices, fixed at
            // /dev/ttyACM0 and /dev/ttyACM1 whatever the platform.
            maps[27].put("Serial.channel.type", !SysUtils.isX86() && !ArmUtils.isRaspBerry() ? "1" : "8");
            maps[27].put("Serial.port.dos", "COM3");
            maps[27].put("Serial.port.irq", SysUtils.isArm() ? "74" : "4");
            maps[27].put("Serial.port.linux", "/dev/ttyACM0");
            maps[27].put("Serial.reset.baud.rate.low", "9600");
            maps[27].put("Serial.settings.data.bits", "8");
            maps[27].put("Serial.settings.flow.control", "0");
            maps[27].put("Serial.settings.parity", "0");
            maps[27].put("Serial.settings.stop.bits", "1");
            maps[27].put("Serial.speed", "9600");
            maps[27].put("Serial.init.command", "outp 8006 0a");
            maps[27].put("Serial.timeout", "20");
            maps[28].put("Serial.channel.type", !SysUtils.isX86() && !ArmUtils.isRaspBerry() ? "1" : "8");
            maps[28].put("Serial.port.dos", "COM3");
            maps[28].put("Serial.port.irq", SysUtils.isArm() ? "74" : "4");
            maps[28].put("Serial.port.linux", "/dev/ttyACM1");
            maps[28].put("Serial.reset.baud.rate.low", "9600");
            maps[28].put("Serial.settings.data.bits", "8");
            maps[28].put("Serial.settings.flow.control", "0");
            maps[28].put("Serial.settings.parity", "0");
            maps[28].put("Serial.settings.stop.bits", "1");
            maps[28].put("Serial.speed", "9600");
            maps[28].put("Serial.init.command", "outp 8006 0a");
            maps[28].put("Serial.timeout", "20");

            // Channels 29 and 30 carry only the channel type "6" and no other key.
            maps[29].put("Serial.channel.type", "6");
            maps[30].put("Serial.channel.type", "6");

            // Channel 31 has channel 2's port, init command and 1000 timeout at 9600 baud, but
            // uses 8 data bits, parity 0 and 1 stop bit. It is the only channel that sets
            // Serial.settings.start.bits.
            maps[31].put("Serial.channel.type", !SysUtils.isX86() && !ArmUtils.isRaspBerry() ? "1" : "8");
            maps[31].put("Serial.port.dos", "COM5");
            maps[31].put("Serial.port.irq", SysUtils.isArm() ? "84" : "4");
            maps[31].put("Serial.port.linux", ArmUtils.isRaspBerry() ? "/dev/ttyUSB2" : "/dev/ttyS4");
            maps[31].put("Serial.settings.data.bits", "8");
            maps[31].put("Serial.settings.flow.control", "0");
            maps[31].put("Serial.settings.parity", "0");
            maps[31].put("Serial.settings.start.bits", "1");
            maps[31].put("Serial.settings.stop.bits", "1");
            maps[31].put("Serial.speed", "9600");
            maps[31].put("Serial.init.command", "outp 8007 0a");
            maps[31].put("Serial.timeout", "1000");
            maps[31].put("Serial.tx.modify", "false");
            maps[31].put("Serial.reset.baud.rate.auto", "false");
            maps[31].put("Serial.reset.baud.rate.low", "9600");

            maps[32].put("Serial.channel.type", "4");
            maps[32].put("Serial.open.timeout", "5000");
            maps[32].put("Serial.timeout", "5000");
            maps[32].put("Serial.input.flush.min", "1");
            maps[32].put("Serial.input.flush.max", "4096");
            maps[32].put("Serial.retries.value.max", "1");
            maps[32].put("Serial.retries.value.min", "1");

            // Channel 33 uses the same port at 19200 baud, with a 500 timeout, its own init
            // command and a write wait of 1.
            maps[33].put("Serial.channel.type", !SysUtils.isX86() && !ArmUtils.isRaspBerry() ? "1" : "8");
            maps[33].put("Serial.port.dos", "COM5");
            maps[33].put("Serial.port.irq", SysUtils.isArm() ? "84" : "4");
            maps[33].put("Serial.port.linux", ArmUtils.isRaspBerry() ? "/dev/ttyUSB2" : "/dev/ttyS4");
            maps[33].put("Serial.settings.data.bits", "8");
            maps[33].put("Serial.settings.flow.control", "0");
            maps[33].put("Serial.settings.parity", "0");
            maps[33].put("Serial.settings.stop.bits", "1");
            maps[33].put("Serial.speed", "19200");
            maps[33].put("Serial.init.command", "outp 8007 09");
            maps[33].put("Serial.timeout", "500");
            maps[33].put("Serial.tx.modify", "false");
            maps[33].put("Serial.reset.baud.rate.auto", "false");
            maps[33].put("Serial.reset.baud.rate.low", "19200");
            maps[33].put("Serial.write.wait", "1");

            // Channel 35 equals channel 8 except for a 38400 low reset rate and parity 2 with 2
            // stop bits.
            maps[35].put("Serial.channel.type", !SysUtils.isX86() && !ArmUtils.isRaspBerry() ? "1" : "8");
            maps[35].put("Serial.channel.verbose.msg", "false");
            maps[35].put("Serial.channel.verbose.rcv", "false");
            maps[35].put("Serial.channel.verbose.snd", "false");
            maps[35].put("Serial.init.command", "");
            maps[35].put("Serial.input.buffer.size", "0");
            maps[35].put("Serial.open.timeout", "1000");
            maps[35].put("Serial.output.buffer.size", "0");
            maps[35].put("Serial.port.dos", "COM2");
            maps[35].put("Serial.port.irq", SysUtils.isArm() ? "73" : "3");
            maps[35].put("Serial.port.linux", "/dev/ttyS1");
            maps[35].put("Serial.reset.baud.rate.auto", "false");
            maps[35].put("Serial.reset.baud.rate.low", "38400");
            maps[35].put("Serial.settings.data.bits", "8");
            maps[35].put("Serial.settings.flow.control", "0");
            maps[35].put("Serial.settings.parity", "2");
            maps[35].put("Serial.settings.stop.bits", "2");
            maps[35].put("Serial.speed", "38400");
            maps[35].put("Serial.timeout", "500");
            maps[35].put("Serial.tx.modify", "false");

        /*[YES_AUTO_FORMAT]*/
        } catch (Throwable throwable) {
            // Any Throwable raised by the puts is logged here instead of failing class
            // initialisation, for example an ArrayIndexOutOfBoundsException if MAX_SERIALS is 35
            // or less. The maps array is already assigned, puts made before the throw stay in
            // place, and later ones are skipped.
            Logger.printTrace(throwable);
        }
    }
}
