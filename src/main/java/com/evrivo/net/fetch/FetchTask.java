/*
 * Runs one HTTP GET off the main thread and hands the result to the FetchManager's Handler.
 * doInBackground fetches only the first request. onPostExecute posts the FetchResult as message 1
 * to the handler that was taken from the owner at construction. fetch picks a parser by the
 * request's format version and parses the body. Error 1 marks an IOException; error 2 marks a
 * non-200 status, a zero-length body, no parser, or any other exception.
 */
package com.evrivo.net.fetch;

import android.os.AsyncTask;
import android.os.Handler;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;

final class FetchTask extends AsyncTask<FetchRequest, Integer, FetchResult> {
	private Handler handler = null;
	final FetchManager owner;
	
	public FetchTask(FetchManager owner) { 
		super();
		this.owner = owner; 
		handler = owner.getHandler();
		}

	@Override
	protected final void onPostExecute(FetchResult result){
		super.onPostExecute(result);
		handler.obtainMessage(1, result).sendToTarget();
	}

	@Override
	protected final FetchResult doInBackground(FetchRequest... params) {
		return fetch(params[0]);
	}

	public static final FetchResult fetch(FetchRequest request) {
		
		// Prepare to access the website via HTTP GET
		HttpClient client = new DefaultHttpClient();
		HttpGet get = new HttpGet(request.getUrl());
		get.setHeader("User-Agent", "EvriVo");
		// The read timeout and the connect timeout are both 5000 ms.
		HttpConnectionParams.setSoTimeout(client.getParams(), 5000);
		HttpConnectionParams.setConnectionTimeout(client.getParams(), 5000);

		// Access the site and get the response
		
		HttpResponse response;
		HttpEntity entity = null;
		ResponseParser parser = null;
		FetchResult result = new FetchResult();
		try {
			response = client.execute(get);
				entity= response.getEntity();
			
			// Only a successful response with content is parsed
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK &&
					entity.getContentLength() != 0) {
				InputStream content = entity.getContent();
				FormatVersion ver = request.getVersion();
				if (content != null) {
					// A null version makes the switch throw, which the generic catch turns into
					// error 2.
					switch (ver) {
						case V3:
							parser = new ParserV3();
							break;
						case V4:
							parser = new ParserV4();
							break;
						case V5:
							parser = new ParserV5();
							break;
					}
					
					if( parser != null)
						parser.parse(content);
				}
				
				// A null content stream leaves parser null, which ends as error 2 here.
				if(parser != null)
					result.setParser(parser);
				else
					result.setError(2);
			} else {
				result.setError(2);
			}
		} catch (IOException e) {
			// Something is wrong with the network or the URL.
			e.printStackTrace();
			result.setError(1);
		} catch (Exception e) {
			e.printStackTrace();
			result.setError(2);
		} finally {
			if (entity != null) {
				// Be neat and don't forget to clean up
				try {
					// The entity's remaining content is consumed here even after an exception.
					entity.consumeContent();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}
}
