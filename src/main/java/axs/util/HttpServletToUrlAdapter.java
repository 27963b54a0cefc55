/*
 * Bridges servlet-style requests to URLManager handlers by flattening each request into one URL
 * string. doMethod logs the headers and builds that string with URL, which uses getUrl for GET and
 * postUrl for POST. It then lets call try three handlers in order: doGet/doPost when the manager
 * is an HttpServletInterface, then URLManagerExtended.processUrl with the response, then plain
 * processUrl with the output stream. The string has the form "METHOD URI?" followed by encoded
 * headers (if enabled), the query or form data, and the context info, each item of which is
 * prefixed with "&". Settings are read through get, which prefers an IProperties found in the
 * request context info over SystemProperties; withProps wraps a request in a proxy to inject such
 * properties.
 */
package axs.util;

import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;
import axs.util.collection.MapUtils;
import axs.util.file.IOUtils;
import axs.util.file.MethodUtils;
import axs.util.properties.IProperties;
import axs.util.properties.SystemProperties;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.Collection;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.Map;

public class HttpServletToUrlAdapter extends ProxyDebugger implements HttpServletInterface{
	
	public HttpServletToUrlAdapter() {
    	// The debugger is named after this instance.
    	setDebugger(TextUtils.getName(this,true));
	}
	

	@Override
	public boolean doGet(HttpServletRequestInterface req, HttpServletResponseInterface resp) throws Exception, IOException {
		// Both handlers return false, so call falls through to the processUrl paths.
		return false;
	}

	@Override
	public boolean doPost(HttpServletRequestInterface req, HttpServletResponseInterface resp) throws Exception, IOException {
		return false;
	}
	

	/**
	 * Wraps obj in an anonymous delegate that exposes only the URLManager or URLManagerExtended
	 * methods, so call no longer sees an HttpServletInterface and skips doGet/doPost.
	 * URLManagerExtended is checked first because such objects are also URLManagers. Returns null
	 * for null input or for any other type.
	 */
	public static URLManager toURLManager(HttpServletInterface obj){
		if (obj==null) return null;		
		if (obj instanceof URLManagerExtended){
			final URLManagerExtended manager = (URLManagerExtended)obj;
			return new URLManagerExtended(){
				@Override
				public boolean processUrl(String url, OutputStream resp) throws Throwable {
					return manager.processUrl(url, resp);
				}
				@Override
				public boolean processUrl(String url, BasicServletResponseInterface data) throws Throwable {
					return manager.processUrl(url, data);
				}
			};
		}
		if (obj instanceof URLManager){
			final URLManager manager = (URLManager)obj;
			return new URLManager(){
				@Override
				public boolean processUrl(String url, OutputStream resp) throws Throwable {
					return manager.processUrl(url, resp);
				}};
		}		
		return null;
	}

	/**
	 * On a false result the response is answered with 404 only when sendError is set and nothing
	 * is committed yet. Every exception is logged and rethrown unchanged.
	 */
	public static boolean doMethod(Debugger debugger, URLManager urlManager,HttpServletRequestInterface request, HttpServletResponseInterface response, boolean sendError) throws Throwable, IOException {
		try{
			printHeaders(debugger,request);
			if (debugger.isDeepDebug()) debugger.debug("doMethod("+urlManager+","+request+","+response+","+sendError+")");
			String url = URL(debugger,request);
			// Passing url lets getRequestInfo skip rebuilding it; the logged line looks like
			// "addr:port URL=[...]".
			String infoUrl = DataPrinter.toString(getRequestInfo(debugger, request, url));
			debugger.debug(infoUrl);
			boolean result = call(debugger, urlManager, request, response, url);
			if (result){
				if (debugger.isDeepDebug()) debugger.debug(infoUrl+" PROCESSED OK.");
			}else{
				// A committed response can no longer take an error status, so this case is only
				// logged.
				if (response.isCommitted()) debugger.error(infoUrl+" NOT FOUND ON COMMITTED!");
				else
					if (sendError){
						debugger.error(infoUrl+" NOT FOUND: SENDING RESPONSE ERROR.");
						response.sendError(404);
					}else debugger.error(infoUrl+" NOT FOUND: DO NO REPLY.");
			}
			return result;
		}catch(IOException e){
			debugger.error(e);
			throw e;
		}catch(Throwable e){
			debugger.error(e);
			throw e;
		}
	}
	
	private static boolean call(
			Debugger debugger,
			URLManager urlManager, 
			HttpServletRequestInterface request,
			HttpServletResponseInterface response,
			String url) throws Throwable {
			
		// A method other than GET or POST throws only when the manager is an HttpServletInterface;
		// other managers go on to processUrl, where url is null because URL returns null for those
		// methods.
		if (urlManager instanceof HttpServletInterface){
			if ("POST".equals(request.getMethod())){
				if (((HttpServletInterface)urlManager).doPost(request, response)) return true;
			}
			else 
				if ("GET".equals(request.getMethod())){
					if (((HttpServletInterface)urlManager).doGet(request, response)) return true;
				}
				else
					throw new UnsupportedOperationException("Method not supported: "+request.getMethod());

		}
		// The extended form receives the whole response wrapper; a false result falls back to the
		// stream-based processUrl.
		if (urlManager instanceof URLManagerExtended && ((URLManagerExtended)urlManager).processUrl(url, response))			
			return true;
		
        // The output stream is fetched only when every earlier handler has declined.
        OutputStream os = response.getOutputStream();
		return urlManager.processUrl(url, os);
	
	}
	

    public static boolean is(HttpServletRequestInterface request, String[] requests){
    	return search(request,requests)!=-1;
    }
	// return -1 if not found
    public static int search(HttpServletRequestInterface request, String[] requests){
		// Each entry is tested as a prefix of "METHOD URI" in array order, and the first match
		// wins; for "GET /api/x" and {"POST /", "GET /api"} the result is 1. A null request gives
		// -1.
		final String req = getRequest(request);
		if (req==null) return -1;
		for (int i=0;i<requests.length;i++){
			if (req.startsWith(requests[i])) return i;
		}
    	return -1;
    }
    
    public static String getRequest(HttpServletRequestInterface request) {
		// Null method or URI become empty strings, so a missing URI gives "GET ".
		return request==null?null:(toString(request.getMethod())+" "+toString(request.getRequestURI()));
	}
	
	public static void printHeaders(Debugger debugger,HttpServletRequestInterface request){
		// Does nothing unless deep debug is on; the separator line is printed once before the
		// first header and not at all when there are no headers.
		boolean debug=debugger.isDeepDebug();
		if (!debug) return;
		Enumeration<String> headers = request.getHeaderNames();
		boolean title=true;
		while (headers.hasMoreElements()){
			String header = headers.nextElement();
			if (title){
				title=false;
				debugger.debug(under());
			}
			debugger.debug("header('"+header+"',"+MapUtils.toString(request.getHeaders(header))+")");
		}
	}
	/**
	 * Every non-null element is preceded by the separator, the first included: ["a","b"] with "&"
	 * gives "&a&b". Null or empty input gives "".
	 */
	public static String toString(@SuppressWarnings("rawtypes") Collection list, String separator){
		String msg="";
		if (list!=null){
			for (@SuppressWarnings("rawtypes") Object o:list){
				if (o==null) continue;
				msg+=separator+o;
			}
		}
		return msg;
	}	
	public static String getUrl(HttpServletRequestInterface request) {
		return toString(request.getMethod()) + " " + toString(request.getRequestURI());
	}
	public static String getUrl(Debugger debugger,HttpServletRequestInterface request) throws IOException {
		final String headers=toString(headersToString(debugger,request));
		final String query=toString(request.getQueryString());
		
		// With headers "h=1" and query "a=2" the result is "GET /x?h=1&a=2"; with neither, it ends
		// in "?".
		return getUrl(request) +"?"+
			headers+
			(TextUtils.isEmpty(query)?"":(TextUtils.isEmpty(headers)?query:"&"+query))+
			toString(request.getContextInfo(),"&");
	}
	public static boolean isMultipart(Debugger debugger,HttpServletRequestInterface request) {
		try{
			if (request==null) return false;
			String contentType=request.getHeader("content-type");
			// The content type is compared without regard to case; any failure is logged and
			// counts as not multipart.
			return contentType==null?false:contentType.toLowerCase().startsWith("multipart");
		}catch(Throwable t){
			debugger.error(t);
			return false;
		}
	}
	public static String postUrl(Debugger debugger,HttpServletRequestInterface request) throws IOException {
		// The raw body is read only for non-multipart posts.
		return postUrl(debugger,request,!isMultipart(debugger, request));
	}
	/**
	 * Parameters become key=v1,v2 with values URL-encoded and keys left as they are; {a: ["x y",
	 * "z"]} gives "a=x+y,z". A null or empty value array gives "a=".
	 */
	public static String postUrl(Debugger debugger,HttpServletRequestInterface request, boolean addBody) throws IOException {
		String params = "";
		boolean first=true;
        for (Map.Entry<String,String[]> e:request.getParameterMap().entrySet()){
            String key = e.getKey();
            String[] values = e.getValue();
            String prefix=first?"":"&";
            first=false;
            if (values!=null&&values.length>0){
    			params += prefix+key+"="+encode(debugger,values[0]);
    			for (int i=1;i<values.length;i++)
    				params += ","+encode(debugger,values[i]);
            }else
    			params += prefix+key+"=";
        }				
		
        String body="";
        // The default limit is 65536; a non-numeric setting makes parseInt throw out of postUrl.
        // The body is read only when no parameters were found, the limit is positive and addBody
        // is set.
        int maxPost=Integer.parseInt(get(debugger,request,"webServer.max.post.size","65536"));
        if (TextUtils.isEmpty(params)&&maxPost>0&&addBody){
			BufferedReader b=null;
			try{
				StringBuffer buffer = new StringBuffer();
				// The request reader is wrapped in LimitedReader with maxPost as its limit.
				LimitedReader l= new LimitedReader(request.getReader(),maxPost);
				b = new BufferedReader(l);
				String line = null;
				// readLine drops line terminators, so a multi-line body is joined without
				// separators.
				while ((line = b.readLine()) != null) {
					buffer.append(line);
				}
				body = buffer.toString();
			}catch(Exception e){
				// A read error is logged, and body stays "" because it is assigned only after the
				// loop ends.
				debugger.error(e);
			}finally{
				IOUtils.closeQuietly(b);
			}
        }
        if (debugger.isDeepDebug())debugger.debug("postUrl('"+DataPrinter.toString(params)+"','"+DataPrinter.toString(body)+"')");
        
        // Because the body is read only when params is empty, at most one of the two is normally
        // non-empty.
        final String data=params+body;
		final String headers=toString(headersToString(debugger, request));
        return getRequest(request) +"?"+headers+(TextUtils.isEmpty(data)?"":(TextUtils.isEmpty(headers)?data:"&"+data))+
        		toString(request.getContextInfo(),"&");
	}	

    /**
     * Lookup order: with no request or no context info, SystemProperties answers. Otherwise the
     * first IProperties in the context info answers, even when it only returns sdef. Only when no
     * IProperties is present does SystemProperties answer. Any Throwable yields sdef.
     */
    public static String get(Debugger debugger,HttpServletRequestInterface request, String key, String sdef){
    	try{
	        if (request==null) return SystemProperties.getInstance().get(key, sdef);
	        Collection<IProperties> c = request.getContextInfo();
	        if (c==null) return SystemProperties.getInstance().get(key, sdef);
	        for (Object o:c)
	        	if (o instanceof IProperties)
	        		return ((IProperties)o).get(key, sdef);
	        return SystemProperties.getInstance().get(key, sdef);
	    }catch(Throwable t){
	    	debugger.error(t);
	    	return sdef;
	    }
    }
    /**
     * props is added only when c holds no IProperties yet, so an existing one keeps priority in
     * get. A null c becomes a new LinkedList, and the collection returned is c itself, possibly
     * with props appended.
     */
    public static Collection<IProperties> withProps(Collection<IProperties> c,final IProperties props){
    	if (props==null) return c;
        if (c==null) c=new LinkedList<IProperties>();
        
    	for (Object o:c)
    		if (o instanceof IProperties)
    			return c;
    	
        c.add(props);
        return c;
    }	
    
    public static HttpServletRequestInterface withProps(Debugger debugger,final HttpServletRequestInterface request, final IProperties props){
    	try{
	    	if (request==null||props==null) return request;
	    	InvocationHandler handler = new InvocationHandler() {
				@SuppressWarnings({"unchecked"})
				public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
					// Every call is forwarded to the wrapped request; only the getContextInfo
					// result is extended with props.
					Object ret = method.invoke(request, args);
			    	if (method.getName()=="getContextInfo"){
			    		return HttpServletToUrlAdapter.withProps(((Collection<IProperties>)ret),props); 
			    	}
					return ret;
				}
			};
			return (HttpServletRequestInterface) MethodUtils.getProxy(request, handler, new Class[]{HttpServletRequestInterface.class});
    	}catch(Throwable t){
    		// If the proxy cannot be built, the unwrapped request is returned.
    		debugger.error(t);
    		return request;
    	}
    }
    
	public static String headersToString(Debugger debugger, HttpServletRequestInterface request) throws UnsupportedEncodingException {
		// Returns null unless the "UrlManagerAdapter.header" setting parses as true. Headers are
		// joined with "&", and an empty value leaves just the key; a header "Host" with value "a
		// b" gives "Host=a+b".
		final boolean useHeaders=Boolean.parseBoolean(get(debugger,request,"UrlManagerAdapter.header","false"));
		if (!useHeaders) return null;
		Enumeration<String> headersNames=request.getHeaderNames();
		if (headersNames==null) return null;
		String ret="";
		while (headersNames.hasMoreElements()){
			String key=headersNames.nextElement();
			if (key==null) continue;
			String val=request.getHeader(key);
			String prefix=TextUtils.isEmpty(ret)?"":"&";
			if (TextUtils.isEmpty(val))
				ret+=prefix+key;
			else
				ret+=prefix+key+"="+encode(debugger,val);
		}
		return ret;
	}
	
	public static String encode(Debugger debugger, String s) throws UnsupportedEncodingException{
		// Form encoding in UTF-8: spaces become "+" and reserved characters become %XX.
		String ret=URLEncoder.encode(s,"UTF-8");
		if (debugger.isDeepDebug()) debugger.debug("encode("+DataPrinter.toString(s)+") = "+DataPrinter.toString(ret));
		return ret;
	}
	

	public static String toString(String s){
		return s==null?"":s;
	}

	/**
	 * The method name is matched here without regard to case, while call compares it exactly; any
	 * other method gives null.
	 */
	public static String URL(Debugger debugger, HttpServletRequestInterface request) throws IOException {
		String method = request.getMethod();
		if ("GET".equalsIgnoreCase(method)) return getUrl(debugger,request);
		if ("POST".equalsIgnoreCase(method)) return postUrl(debugger,request);
		return null;
	}


	public static String getRequestInfo(Debugger debugger, HttpServletRequestInterface request, String url) throws IOException {
		String target = url;
		// An empty url is rebuilt from the request; for other methods target stays as passed.
		if (TextUtils.isEmpty(target)){
			String method = request.getMethod();
			if ("GET".equalsIgnoreCase(method)) target = getUrl(debugger,request);
			else if ("POST".equalsIgnoreCase(method)) target = postUrl(debugger,request);
		}
		return request.getRemoteAddr()+
			":"+request.getRemotePort()+
			" URL=["+target+"]";
	}
	
	/**
	 * Sets the status and flushes the buffer; failures are logged, not thrown.
	 */
	public static void flush(Debugger debugger, HttpServletResponseInterface r, int code){
		try{
			r.setStatus(code);
			r.flushBuffer();
			debugger.debug("FLUSHED: "+r);
		}catch(Throwable t){
			debugger.error(t);
		}
	}
	
	/**
	 * Also flushes and closes the output stream, so nothing more can be written to the response
	 * afterwards.
	 */
	public static void close(Debugger debugger, HttpServletResponseInterface r, int code){
		try{
			r.setStatus(code);
			r.flushBuffer();
			r.getOutputStream().flush();
			r.getOutputStream().close();
			debugger.debug("CLOSED: "+r);
		}catch(Throwable t){
			debugger.error(t);
		}		
	}
}
