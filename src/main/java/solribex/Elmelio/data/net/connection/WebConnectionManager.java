/*
 * Sends HTTPS requests described by an Endpoint and a list of ServiceParameter values, and packs
 * the status code, body text and any Retry-After value into a ConnectionResponse. One shared
 * instance is created by init, which also fixes the base URL that is put in front of every
 * endpoint that is not an ExternalEndpoint; getInstance returns null until init has run.
 * executeRequest builds the URL, applies headers, basic credentials and cookies, writes a body for
 * POST and DELETE, and then reads either the input stream or the error stream. Failures are
 * recorded rather than thrown, and every response not judged 2xx is also reported as a
 * NotHttpOkNetworkException.
 */
package solribex.Elmelio.data.net.connection;

import android.util.Base64;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import solribex.Elmelio.data.net.endpoints.Endpoint;
import solribex.Elmelio.data.net.endpoints.ExternalEndpoint;
import solribex.Elmelio.data.net.endpoints.ParameterizedEndpoint;
import solribex.Elmelio.data.net.exceptions.NotHttpOkNetworkException;
import solribex.Elmelio.presentation.ElmelioApplication;

class WebConnectionManager {

    /**
     * Set by the first init call only; later init calls leave both this and BaseURL unchanged.
     */
    private static WebConnectionManager instance;

    private static String BaseURL = null;
    private static final int CONNECTION_TIME_OUT_MILLIS = 60000;

    private WebConnectionManager() {

    }

    /**
     * Only the first call has any effect, so a second call with a different base URL is ignored.
     */
    public static void init(String BaseURL) {
        if (instance == null) {
            instance = new WebConnectionManager();
            WebConnectionManager.BaseURL = BaseURL;
        }
    }

    public synchronized static WebConnectionManager getInstance() {
        return instance;
    }

    /**
     * Network failures are never thrown to the caller: they are recorded and printed, and the
     * method still returns a ConnectionResponse holding whatever fields were filled before the
     * failure.
     */
    public ConnectionResponse executeRequest(final Endpoint endpoint, ArrayList<ServiceParameter> parameters) {
        long startTime = System.currentTimeMillis();
        ConnectionResponse connectionResponse = new ConnectionResponse();
        HttpsURLConnection con = null;
        InputStream content = new InputStream() {
            @Override
            public int read() throws IOException {
                return 0;
            }
        };
        try {
            URL url;
            // External endpoints carry a complete URL. All others are relative, so the result is
            // BaseURL, then the endpoint path, then the query string from prepareQueryParams.
            if (endpoint instanceof ExternalEndpoint) {
                url = new URL(endpoint.getURL().toString() + ServiceParameter.prepareQueryParams(parameters));
            } else {
                url = new URL(getBaseURL() + endpoint.getURL().toString() + ServiceParameter.prepareQueryParams(parameters));
            }
            // The cast requires an https URL, because a plain http URL opens a connection that is
            // not an HttpsURLConnection.
            con = (HttpsURLConnection) url.openConnection();
            con.setRequestMethod(endpoint.getMethod().name());
            // The endpoint's one timeout value limits both the connection attempt and each read.
            con.setConnectTimeout(endpoint.getTimeOutInMilliSeconds());
            con.setReadTimeout(endpoint.getTimeOutInMilliSeconds());

            // Headers and cookies must be set before the body is written and before
            // getResponseCode, because request properties cannot change once the connection is
            // made.
            addHeaders(parameters, con);
            addCookies(parameters, con);
            // Only POST and DELETE send a body; every other method sends just the query string.
            switch (endpoint.getMethod()) {
                case POST:
                case DELETE:
                    this.setBody(parameters, con);
                    break;
                default:
                    break;
            }
            connectionResponse.code = con.getResponseCode();
            // For a 503 response, the Retry-After header is parsed as a number and stored in info.
            // A missing or non-numeric value is caught here, so the body is still read.
            if (connectionResponse.code == 503) {
                try {
                    connectionResponse.info.put("Retry-After", Long.valueOf(con.getHeaderField("Retry-After")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            StringBuilder response = new StringBuilder();
            // Error statuses deliver their body through getErrorStream, which can be null when the
            // server sent no body; in that case response is left unset.
            if (connectionResponse.isHttp2XX()) {
                content = con.getInputStream();
            } else {
                content = con.getErrorStream();
            }
            if (content != null) {
                BufferedReader in = new BufferedReader(new InputStreamReader(content));
                String line;
                // readLine strips line endings, so a body with several lines comes back joined
                // without newlines.
                while ((line = in.readLine()) != null) {
                    response.append(line);
                }
                connectionResponse.response = response.toString();
            }
        } catch (MalformedURLException e) {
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
            // Disconnecting in a nested finally means the connection is released even if closing
            // the stream throws.
            if (con != null) {
                if (content != null) {
                    try {
                        content.close();
                    } catch (Exception e) {
                        ElmelioApplication.recordException(e);
                        e.printStackTrace();
                    } finally {
                        con.disconnect();
                    }
                } else {
                    con.disconnect();
                }
            }
        }
        try {
            if (!connectionResponse.isHttp2XX()) {
                String paramatrsString = "\n";
                for (ServiceParameter parameter : parameters) {
                    paramatrsString += parameter.toString() + " \n";
                }
                NotHttpOkNetworkException notHttpOkNetworkException = new NotHttpOkNetworkException("ERROR RESPONSE CODE: " + connectionResponse.code + "\n" + "FOR ENDPOINT: " + endpoint.getURL().toString() + "\n" + "WITH PARAMS:" + paramatrsString + "\n" + "ERROR CONTENT: " + connectionResponse.response);
                // Replaces the stack trace with one synthetic frame. It holds the endpoint URL
                // (without its parameters for a ParameterizedEndpoint), the HTTP method, and the
                // exception name joined to the status code, so each report shows which endpoint
                // failed and how.
                notHttpOkNetworkException.setStackTrace(new StackTraceElement[]{new StackTraceElement((endpoint instanceof ParameterizedEndpoint) ? ((ParameterizedEndpoint) endpoint).URLWithoutParameter() : endpoint.getURL().toString(), endpoint.getMethod().name(), NotHttpOkNetworkException.class.getSimpleName() + connectionResponse.code, 154)
                });
                ElmelioApplication.recordExceptionAndSendUnsentReports(notHttpOkNetworkException);
            }
        } catch (Exception e) {
            ElmelioApplication.recordException(e);
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        // The duration is logged in whole seconds, cut down by integer division: 2500 ms is logged
        // as 2.
        Log.i("request took", "" + (endTime - startTime) / 1000);
        return connectionResponse;
    }


    /**
     * Joins every COOKIE parameter into one Cookie header, with the trailing ';' removed; for
     * example a=1 and b=2 give "a=1;b=2". If there are no cookie parameters, no header is set.
     */
    private void addCookies(ArrayList<ServiceParameter> parameters, HttpURLConnection con) {
        StringBuilder cookies = new StringBuilder();
        for (ServiceParameter parameter : parameters) {
            if (parameter.getType() == ServiceParameter.ServiceParameterType.COOKIE) {
                cookies.append(parameter.getKey());
                cookies.append("=");
                cookies.append(parameter.getValue());
                cookies.append(";");
            }
        }
        if (cookies.length() > 0)
            con.setRequestProperty("Cookie", cookies.substring(0, cookies.length() - 1));
    }

    /**
     * HEADER parameters are set directly, and a later one with the same key replaces an earlier
     * one. The CREDENTIALS username and password become "username:password", which is
     * Base64-encoded without line breaks into a Basic Authorization header. The username must come
     * before the password in the list, because the password is appended to the string the username
     * started.
     */
    private void addHeaders(ArrayList<ServiceParameter> parameters, HttpURLConnection con) {
        String credentials = null;
        for (ServiceParameter parameter : parameters) {
            if (parameter.getType() == ServiceParameter.ServiceParameterType.HEADER) {
                con.setRequestProperty(parameter.getKey(), parameter.getValue().toString());
            } else if (parameter.getType() == ServiceParameter.ServiceParameterType.CREDENTIALS) {
                if (parameter.getKey().equals("username")) {
                    credentials = parameter.value.toString();
                } else if (parameter.getKey().equals("password")) {
                    credentials += ":" + parameter.getValue().toString();
                }
            }
        }
        if (credentials != null) {
            credentials = Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
            con.setRequestProperty("Authorization", "Basic " + credentials);
        }
    }

    /**
     * setDoOutput must come before getOutputStream. The fixed streaming length is the value's byte
     * count in the platform default charset, which is the same charset PrintWriter uses to write
     * it.
     */
    private void setBody(ArrayList<ServiceParameter> parameters, HttpURLConnection con) throws IOException {
        con.setDoOutput(true);
        for (ServiceParameter parameter : parameters) {
            if (parameter.getType() == ServiceParameter.ServiceParameterType.BODY) {
                con.setFixedLengthStreamingMode(parameter.getValue().toString().getBytes().length);
                PrintWriter out = new PrintWriter(con.getOutputStream());
                out.print(parameter.getValue().toString());
                out.close();
            }
        }
    }

    /**
     * Null until init has run.
     */
    private static String getBaseURL() {
        return BaseURL;
    }

    /**
     * Replaces the process-wide default SSL socket factory and hostname verifier, so it affects
     * every HttpsURLConnection opened afterwards, not only the ones opened here. If an exception
     * occurs before the defaults are set, they stay unchanged.
     */
    public void trustAllCertificates() {
        try {
            // Both check methods have empty bodies, so any certificate chain passes; the list of
            // accepted issuers is empty.
            TrustManager[] trustAllCerts = new TrustManager[]{new X509TrustManager() {
                public java.security.cert.X509Certificate[] getAcceptedIssuers() {
                    return new java.security.cert.X509Certificate[0];
                }

                @Override
                public void checkClientTrusted(X509Certificate[] certificates, String authType) {

                }

                @Override
                public void checkServerTrusted(X509Certificate[] certificates, String authType) {

                }
            }};

            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, trustAllCerts, new java.security.SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
            // Returns true for every host name, so no host name is ever rejected.
            HttpsURLConnection.setDefaultHostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return true;
                }
            });
        } catch (Exception e) {
        }
    }
}
