/*
 * Runs HTTPS requests against a base URL that is set once through init, and returns a
 * ConnectionResponse. executeRequest builds the URL, applies headers, Basic credentials and, for
 * POST, a body. It then reads the status, the Set-Cookie values and the body or error content.
 * Failures are recorded instead of thrown, so callers always get a response object back, and any
 * result for which isHttp2XX is false is also reported as a NotHttpOkNetworkException. getInstance
 * returns null until init has run.
 */
package solribex.Elmelio.foundation.data.net.connection;

import android.util.Base64;
import android.util.Log;

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint;
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.ExternalEndpoint;
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.ParameterizedEndpoint;
import dk.elmelio.kmmshared.foundation.business.usecase.connection.parameter.ServiceParameter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.data.net.connection.exceptions.NetworkException;
import solribex.Elmelio.foundation.data.net.connection.exceptions.NotHttpOkNetworkException;

/**
 * This class provides means for executing web requests
 *
 */
class WebConnectionManager {
	/**
	 * Set only by the first init call, together with the instance.
	 */
	private static String BaseURL;

	private static final int CONNECTION_TIME_OUT_MILLIS = 60 * 1000;
	private static WebConnectionManager instance;
    public static final String RETRY_AFTER_HTTP_HEADER = "Retry-After";

    private WebConnectionManager(){

	}
	/**
	 * Only the first call creates the instance and stores the URL; later calls, even with a
	 * different URL, change nothing.
	 */
	public static void init(String baseUrl){
		if (instance == null) {
			instance = new WebConnectionManager();
			BaseURL = baseUrl;
		}
	}
	/**
	 * Returns null if init has not been called yet.
	 */
	public synchronized static WebConnectionManager getInstance(){
		return instance;
	}

	/**
	 * This function is used to execute the connection towards the server
	 * @param endpoint
	 * 		Exactly which endpoint that is called
	 * @param serviceParameters
	 * 		This is the parameters used in the web call
	 * @return
	 * 		The response of the call, holding its code, cookies and content.
	 * 		If not possible to connect the response carries no content
	 */
	public ConnectionResponse executeRequest(Endpoint endpoint, List<ServiceParameter> serviceParameters){
		// Start time for the duration logged just before returning.
		long time = System.currentTimeMillis();
		ConnectionResponse wsResponse = new ConnectionResponse();

		HttpsURLConnection conn = null;
		// Placeholder stream, so the finally block has a stream to close even when the request
		// fails before a real stream is assigned.
		InputStream inputStream = new InputStream() {
			@Override
			public int read() throws IOException {
				return 0;
			}
		};
		try {
			final String urlStr = (endpoint instanceof ExternalEndpoint ? "" : getBaseURL()) +
					endpoint.getUrlStr() +ServiceParameter.Companion.prepareQueryParams(serviceParameters);
			final URL url = new URL(urlStr);
			conn = (HttpsURLConnection) url.openConnection();
			conn.setRequestMethod(endpoint.getMethod().name());
			conn.setConnectTimeout(endpoint.getTimeOutInMilliSeconds());
			conn.setReadTimeout(endpoint.getTimeOutInMilliSeconds());
			// Headers are applied before setBody opens the output stream, because request
			// properties can no longer be changed once the connection is connected.
			addHeaders(serviceParameters, conn);
			switch (endpoint.getMethod()){
				case POST:
					setBody(serviceParameters, conn);
					break;
			}
			// Sends the request if it has not been sent yet and blocks for up to the read timeout
			// while waiting for the status.
			wsResponse.code = conn.getResponseCode();
            if(wsResponse.code == 503){
                try {
                    // A missing or non-numeric Retry-After value makes Long.valueOf throw; the
                    // exception is only printed, so info then lacks the key.
                    wsResponse.info.put(RETRY_AFTER_HTTP_HEADER, Long.valueOf(conn.getHeaderField(RETRY_AFTER_HTTP_HEADER)));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
			Map<String, List<String>> headers = conn.getHeaderFields();
			for(Map.Entry<String, List<String>> entry : headers.entrySet()) {
				// HttpURLConnection keys the status line under null, hence the null check; the
				// match ignores case and only the first matching entry is copied.
				if(entry.getKey() != null && entry.getKey().equalsIgnoreCase("Set-cookie")) {
					wsResponse.setCookie.addAll(entry.getValue());
					break;
				}
			}

			StringBuilder builder = new StringBuilder();
			if(wsResponse.isHttp2XX()){
				inputStream = conn.getInputStream();
			}else{
				// The error stream can be null when the server sent no body, in which case
				// response stays unset.
				inputStream = conn.getErrorStream();
			}
			if(inputStream != null) {
				BufferedReader bis = new BufferedReader(new InputStreamReader(inputStream));
				String line;
				// readLine strips line terminators, so multi-line content is joined without
				// newlines.
				while ((line = bis.readLine()) != null) {
					builder.append(line);
				}
				wsResponse.response = builder.toString();
			}

		} catch (MalformedURLException e) {
			// Each failure is recorded and swallowed, and whatever the response already holds is
			// still returned.
			ElmelioApplication.recordException(e);
			e.printStackTrace();
		} catch (SocketTimeoutException e) {
			ElmelioApplication.recordException(e);
			e.printStackTrace();
		} catch (IOException e) {
			ElmelioApplication.recordException(e);
			e.printStackTrace();
		} catch (NullPointerException e) {
			ElmelioApplication.recordException(e);
			e.printStackTrace();
        } finally {
			// The nested finally makes sure disconnect runs even if closing the stream throws.
			if(conn != null) {
				try{
					if(inputStream != null){ inputStream.close(); }
				}catch (Exception e){
					ElmelioApplication.recordException(e);
					e.printStackTrace();
				}finally {
					conn.disconnect();
				}
			}
		}

		try {
			// This runs after the connection is closed, so failures that left no 2xx code are
			// reported here too.
			if (!wsResponse.isHttp2XX()) {
				String detailString = "\n";
				for (ServiceParameter s : serviceParameters) {
					detailString += s.toString() + " \n";
				}
				final NetworkException sentryException = new NotHttpOkNetworkException("ERROR RESPONSE CODE: " + wsResponse.code + "\nFOR ENDPOINT: " + endpoint.getUrlStr() + "\nWITH PARAMS:" + detailString + "\nERROR CONTENT: " + wsResponse.response);
				// Replaces the stack trace with one synthetic frame: the endpoint URL (without
				// parameters for a ParameterizedEndpoint) as class, the HTTP method as method, and
				// a file name carrying the code, e.g. "NotHttpOkNetworkException404".
				sentryException.setStackTrace(new StackTraceElement[] { new StackTraceElement(endpoint instanceof ParameterizedEndpoint?((ParameterizedEndpoint)endpoint).urlWithoutParameter():endpoint.getUrlStr(), endpoint.getMethod().name(),"NotHttpOkNetworkException" + wsResponse.code, 154) });
				ElmelioApplication.recordExceptionAndSendUnsentReports(sentryException);
			}
		} catch (Exception e) {
			ElmelioApplication.recordException(e);
			e.printStackTrace();
		}
		// Integer division gives whole seconds, so 2500 ms is logged as "2".
		Log.i("request took", (System.currentTimeMillis()-time)/1000+"");
		return wsResponse;
	}

	/**
	 * HEADER and COOKIE parameters become request properties. CREDENTIALS entries keyed username
	 * and password are joined as "user:pass" and sent as Basic Authorization, Base64 encoded
	 * without line breaks. For example, "ann" and "pw" become "ann:pw". The username must come
	 * before the password in the list, since the password is appended.
	 */
	private void addHeaders(List<ServiceParameter> serviceParameters, HttpURLConnection c){
		String credentials = null;

		for(ServiceParameter p : serviceParameters){
			if(p.getType() == ServiceParameter.ServiceParameterType.HEADER || p.getType() == ServiceParameter.ServiceParameterType.COOKIE){
				c.setRequestProperty(p.getKey(), p.getValue().toString());
			}else if(p.getType() == ServiceParameter.ServiceParameterType.CREDENTIALS){
				if(p.getKey().equals("username")) {
					credentials = p.getValue().toString();
				}else if(p.getKey().equals("password")){
					credentials+=":" + p.getValue().toString();
				}
			}
		}

		if(credentials != null) {
			c.setRequestProperty("Authorization", "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
		}
	}

	private void setBody(List<ServiceParameter> serviceParameters, HttpURLConnection c) throws IOException {
		// Enables writing a request body on the connection.
		c.setDoOutput(true);

		for(ServiceParameter p : serviceParameters){
			if(p.getType() == ServiceParameter.ServiceParameterType.BODY){
				// The declared length uses the default-charset byte count, the same encoding the
				// PrintWriter uses to write the value.
				c.setFixedLengthStreamingMode(p.getValue().toString().getBytes().length);
				PrintWriter out = new PrintWriter(c.getOutputStream());
				out.print(p.getValue().toString());
				out.close();
			}
		}

	}

	public void trustAllCertificates(){
		try {
			// Create a trust manager that does not validate certificate chains
			TrustManager[] trustAllCerts = new TrustManager[] {
					new X509TrustManager() {
						public java.security.cert.X509Certificate[] getAcceptedIssuers() {
							return new java.security.cert.X509Certificate[] {};
						}

						public void checkClientTrusted(X509Certificate[] chain,
													   String authType) {}

						public void checkServerTrusted(X509Certificate[] chain,
													   String authType) {}
					}
			};

			// Install the all-trusting trust manager
			SSLContext sslContext = SSLContext.getInstance("SSL");
			sslContext.init(null, trustAllCerts, new SecureRandom());
			HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());

			HttpsURLConnection.setDefaultHostnameVerifier(new HostnameVerifier() {
				public boolean verify(String hostname, SSLSession session) {
					return true;
				}
			} );
		} catch (Exception e) {}
	}

	/**
	 * Returns the URL stored by init, or null before init has run.
	 */
	private static String getBaseURL() {
		return BaseURL;
	}

}
