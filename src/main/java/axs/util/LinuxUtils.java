/*
 * Reads Linux host facts once, when the class loads, and offers helpers that run mount commands.
 * Static fields hold /proc/cpuinfo as a key/value map, /proc/cmdline as the boot line, and
 * kernel.info.txt as the kernel text. The build is the first '#'-prefixed token of that kernel
 * text. Each falls back to "N/A", or to an empty map, when SysUtils.isLinuxFile or
 * SysUtils.isLinux turns the source down. isCpu and isBuildOrLater query these cached values,
 * while umount, mount and path run commands through Executor and pick a mount point out of the
 * mount listing.
 */
package axs.util;

import axs.interfaces.Debugger;
import axs.util.file.FileUtils;
import axs.util.logger.Logger;

import java.io.IOException;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;

public class LinuxUtils
{
	/**
	 * Initialised first; a failed or non-Linux read leaves an empty map rather than null, so isCpu
	 * can look up keys without a null check.
	 */
	private static final Map<String,String>       cpuInfo         = cpuInfo();
	private static final String NA                                = "N/A";
	private static final String boot                              = SysUtils.isLinuxFile("/proc/cmdline")  ? FileUtils.asText("/proc/cmdline",1024L)  : NA;
	private static final String kernel                            = SysUtils.isLinuxFile("kernel.info.txt") ? FileUtils.getText("kernel.info.txt") : NA;
	/**
	 * Must stay declared after kernel, because static initialisers run in text order and getBuild
	 * reads the kernel value already loaded.
	 */
	private static final String build                             = SysUtils.isLinuxFile("kernel.info.txt")  ? getBuild(kernel)                     : NA;
	
	
	public static boolean isCpu(String key,String value)
	{
	  // The key is lower-cased before lookup and the value is matched as a substring; a missing
	  // key yields null, which indexOf turns into -1, so the answer is false.
	  return is(getCpuInfo().get(key.toLowerCase()),value);	
	}
	
	
	public static Map<String,String> getCpuInfo()
	{
	  return cpuInfo;	
	}
	
	public static String getBoot()
	{
	  return boot;	
	}
	
	public static String getKernel()
	{
	  return kernel;	
	}
	
	
	public static boolean sudo()
	{
	  // Commands get a sudo prefix only on Linux machines that ArmUtils.isRaspBerry accepts;
	  // elsewhere they run as given.
	  return SysUtils.isLinux() && ArmUtils.isRaspBerry();	
	}

	public static String sudo(String command)
	{
	  return sudo() ? "sudo "+command : command;	
	}
	
	
	/**
	 * Splits the kernel text on whitespace and returns the first token that starts with '#', so
	 * "Linux version 5.10.0 #1414 SMP" gives "#1414"; empty text, or text with no such token,
	 * gives "".
	 */
	private static String getBuild(String kernel)
	{
		if(TextUtils.isEmpty(kernel))return "";
	
		StringTokenizer st = new StringTokenizer(kernel);
	
		while(st.hasMoreTokens())
		{
			String token = st.nextToken().trim();
			  
			if(token.length()>0 && token.charAt(0)=='#')
			  return token;
		}
	
		return "";
	}
	
	
  public static boolean isBuildOrLater(String compareTo)
  {
    try
    {
      String build = getBuild();
      if(TextUtils.isEmpty(build) || TextUtils.isEmpty(compareTo))return false;
      
      // When both values start with '#' the digits are compared as numbers, so "#1414" counts as
      // later than "#999", which a plain string comparison would reverse.
      if(build.charAt(0)=='#' && compareTo.charAt(0)=='#')
        return MathUtils.compareTo(Long.parseLong(build.substring(1)),Long.parseLong(compareTo.substring(1))) >= 0;
        
      return getBuild().compareTo(compareTo) >= 0;  
    }
    catch(Throwable exc)
    {
      // A non-numeric suffix such as "#12a" makes parseLong throw; the error is logged and the
      // method answers false.
      Logger.printTrace(exc);
    }
    
    return false;
  }
	
	
	public static String getBuild()
	{
	  return build;	
	}
	

	public static boolean is(String value,String match)
	{
	  return indexOf(value,match) != -1;
	}
	
	
	public static int indexOf(String value,String match)
	{
	  if(value==null)return -1;
	  return value.indexOf(match);	
	}
	
	
	public static String umount(Debugger deb,int timeout,String dev) throws IOException,InterruptedException
	{
	  // An empty device is never passed to umount; the caller gets this message in place of
	  // command output.
	  if(TextUtils.isEmpty(dev))return "Invalid dev: ["+dev+"]";
		// With sudo, the program is sudo and /bin/umount becomes its first argument; either way
		// the command's output text is returned.
		return sudo() ? Executor.exec(deb,timeout,"sudo",new String[]{"/bin/umount",dev}).getOutputString() : Executor.exec(deb,timeout,"/bin/umount",new String[]{dev}).getOutputString();	
	}
	
	
	public static String mount(Debugger deb,int timeout) throws IOException,InterruptedException
	{
	  return Executor.exec(deb,timeout,"mount").getOutputString();	
	}
	
	
	public static String path(Debugger deb,int timeout,String pattern) throws IOException,InterruptedException
	{
	  return path(deb,timeout,pattern,null);	
	}
	
	
	/**
	 * Finds the first "<pattern> on " and returns the trimmed text up to the next " type ", so
	 * mount points that contain spaces stay whole. Returns null when either marker is absent. In
	 * the sample listing in main, "sunrpc" gives "/run/rpc_pipefs", and "/dev/sda2" gives "/"
	 * because only the first match counts.
	 */
	private static String path(Debugger deb,int timeout,String pattern,String mountText) throws IOException,InterruptedException
	{
	  // Empty or null mountText means the live mount output is fetched; main passes canned text to
	  // exercise the parsing.
	  String text = TextUtils.isEmpty(mountText) ? mount(deb,timeout) : mountText;
	  
	  String on   = pattern+" on "; 
	  int start = text.indexOf(on);
	  if(start==-1)return null;
	  
	  String type = " type "; 
	  int end   = text.indexOf(type,start);
	  if(end == -1)return null;
	  
	  return text.substring(start+on.length(),end).trim();
	}
	
	
	/**
	 * Appends a trailing slash unless the directory already ends with one; an empty value comes
	 * back unchanged.
	 */
	public static String withSep(String dir)
	{
	  return TextUtils.isEmpty(dir)||dir.endsWith("/") ? dir : dir+"/";	
	}
	
	
	private static Map<String,String> cpuInfo()
	{
	  try
	  {
	    if(SysUtils.isLinux())
	    	return FileUtils.toMap("/proc/cpuinfo",":",true,true,"");
	  }
	  catch(Throwable exc)
	  {
	    Logger.printTrace(exc);
	  }
	
	  // Reached on non-Linux hosts and after a logged failure, so callers get an empty map instead
	  // of an exception.
	  return new TreeMap<String,String>();
	}

	
	/**
	 * Manual check: prints the boot line and CPU map, parses two sample listings (expecting
	 * "/run/rpc_pipefs" and "/media/appuser/USBDISK"), then runs sudo umount on a device name and
	 * prints its output.
	 */
	public static void main(String ... arg) throws IOException,InterruptedException
	{
		System.out.println(getBoot());
		System.out.println(getCpuInfo());
		OutDebugger deb = new OutDebugger();
		
		String mount = path(deb,1000,"sunrpc", "/dev/sda2 on / type ext4 (rw,noatime,errors=panic)\n" +
				"devtmpfs on /dev type devtmpfs (rw,relatime,size=469544k,nr_inodes=117386,mode=755)\n" +
				"sysfs on /sys type sysfs (rw,nosuid,nodev,noexec,relatime)\n" +
				"proc on /proc type proc (rw,relatime)\n" +
				"tmpfs on /dev/shm type tmpfs (rw,nosuid,nodev)\n" +
				"devpts on /dev/pts type devpts (rw,nosuid,noexec,relatime,gid=5,mode=620,ptmxmode=000)\n" +
				"tmpfs on /run type tmpfs (rw,nosuid,nodev,mode=755)\n" +
				"tmpfs on /run/lock type tmpfs (rw,nosuid,nodev,noexec,relatime,size=5120k)\n" +
				"tmpfs on /sys/fs/cgroup type tmpfs (ro,nosuid,nodev,noexec,mode=755)\n" +
				"cgroup on /sys/fs/cgroup/systemd type cgroup (rw,nosuid,nodev,noexec,relatime,xattr,release_agent=/lib/systemd/systemd-cgroups-agent,name=systemd)\n" +
				"cgroup on /sys/fs/cgroup/cpu,cpuacct type cgroup (rw,nosuid,nodev,noexec,relatime,cpu,cpuacct)\n" +
				"cgroup on /sys/fs/cgroup/devices type cgroup (rw,nosuid,nodev,noexec,relatime,devices)\n" +
				"cgroup on /sys/fs/cgroup/blkio type cgroup (rw,nosuid,nodev,noexec,relatime,blkio)\n" +
				"cgroup on /sys/fs/cgroup/net_cls type cgroup (rw,nosuid,nodev,noexec,relatime,net_cls)\n" +
				"cgroup on /sys/fs/cgroup/memory type cgroup (rw,nosuid,nodev,noexec,relatime,memory)\n" +
				"cgroup on /sys/fs/cgroup/cpuset type cgroup (rw,nosuid,nodev,noexec,relatime,cpuset)\n" +
				"cgroup on /sys/fs/cgroup/freezer type cgroup (rw,nosuid,nodev,noexec,relatime,freezer)\n" +
				"cgroup on /sys/fs/cgroup/pids type cgroup (rw,nosuid,nodev,noexec,relatime,pids)\n" +
				"systemd-1 on /proc/sys/fs/binfmt_misc type autofs (rw,relatime,fd=34,pgrp=1,timeout=0,minproto=5,maxproto=5,direct)\n" +
				"debugfs on /sys/kernel/debug type debugfs (rw,relatime)\n" +
				"configfs on /sys/kernel/config type configfs (rw,relatime)\n" +
				"mqueue on /dev/mqueue type mqueue (rw,relatime)\n" +
				"sunrpc on /run/rpc_pipefs type rpc_pipefs (rw,relatime)\n" +
				"tmpfs on /tmp type tmpfs (rw,nosuid,noatime,size=65536k)\n" +
				"/dev/sda1 on /boot type vfat (rw,noatime,fmask=0022,dmask=0022,codepage=437,iocharset=ascii,shortname=mixed,errors=remount-ro)\n" +
				"/dev/sda2 on /var/hdd.log type ext4 (rw,noatime,errors=panic)\n" +
				"log2ram on /var/log type tmpfs (rw,nosuid,nodev,noexec,relatime,size=40960k,mode=755)\n" +
				"/dev/sda2 on /opt/app/JET RT type ext4 (ro,noatime,errors=panic)\n" +
				"tmpfs on /run/user/1000 type tmpfs (rw,nosuid,nodev,relatime,size=94828k,mode=700,uid=1000,gid=1000)\n" +
				"gvfsd-fuse on /run/user/1000/gvfs type fuse.gvfsd-fuse (rw,nosuid,nodev,relatime,user_id=1000,group_id=1000)\n" +
				"fusectl on /sys/fs/fuse/connections type fusectl (rw,relatime)\n");
		
		System.out.println("["+mount+"]");
		
		String dev = "/dev/sdb1";
		mount = path(deb,1000,dev, "/dev/sda2 on / type ext4 (rw,noatime,errors=panic)\n" +
				"devtmpfs on /dev type devtmpfs (rw,relatime,size=469544k,nr_inodes=117386,mode=755)\n" +
				"sysfs on /sys type sysfs (rw,nosuid,nodev,noexec,relatime)\n" +
				"proc on /proc type proc (rw,relatime)\n" +
				"tmpfs on /dev/shm type tmpfs (rw,nosuid,nodev)\n" +
				"devpts on /dev/pts type devpts (rw,nosuid,noexec,relatime,gid=5,mode=620,ptmxmode=000)\n" +
				"tmpfs on /run type tmpfs (rw,nosuid,nodev,mode=755)\n" +
				"tmpfs on /ru...e,errors=panic)\n" +
				"tmpfs on /run/user/1000 type tmpfs (rw,nosuid,nodev,relatime,size=94828k,mode=700,uid=1000,gid=1000)\n" +
				"gvfsd-fuse on /run/user/1000/gvfs type fuse.gvfsd-fuse (rw,nosuid,nodev,relatime,user_id=1000,group_id=1000)\n" +
				"fusectl on /sys/fs/fuse/connections type fusectl (rw,relatime)\n" +
				dev+" on /media/appuser/USBDISK type vfat (rw,nosuid,nodev,relatime,uid=1000,gid=1000,fmask=0022,dmask=0022,codepage=437,iocharset=ascii,shortname=mixed,showexec,utf8,flush,errors=remount-ro,uhelper=udisks2)\n");

		System.out.println("["+mount+"]");
		
		dev = "/dev/sbb_1234";
		String out =  Executor.exec(deb,10000,"sudo",new String[]{"/bin/umount",dev}).getOutputString();
		System.out.println(out);
	}
}
