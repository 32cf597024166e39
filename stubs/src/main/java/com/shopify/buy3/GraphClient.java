/*
 * Stand-in for the GraphQL client of the Shopify Buy SDK, which no registry here serves. It
 * posts a built query to the shop's Storefront endpoint over the OkHttpClient it is given and
 * reads the JSON answer into a QueryRoot or a Mutation, or reports a GraphError.
 */
package com.shopify.buy3;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.shopify.graphql.support.TopLevelResponse;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.function.Function;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class GraphClient {
    private static final String API_VERSION = "2023-10";
    private final String endpoint;
    private final String accessToken;
    private final OkHttpClient httpClient;

    private GraphClient(String shopDomain, String accessToken, OkHttpClient httpClient) {
        this.endpoint = "https://" + shopDomain + "/api/" + API_VERSION + "/graphql.json";
        this.accessToken = accessToken;
        this.httpClient = httpClient;
    }

    /**
     * Takes the domain, token and OkHttpClient directly, whereas the Buy SDK builds a GraphClient
     * through a builder that also needs an Android Context.
     */
    public static GraphClient build(String shopDomain, String accessToken, OkHttpClient httpClient) {
        return new GraphClient(shopDomain, accessToken, httpClient);
    }

    public interface GraphCallback<T> {
        void onResponse(T data);

        void onFailure(GraphError error);
    }

    /** Why a call failed: no answer in time, an HTTP or GraphQL error, or anything else. */
    public static class GraphError extends Exception {
        public enum Kind { TIMEOUT, SERVER, OTHER }

        public final Kind kind;

        GraphError(Kind kind, String message) {
            super(message);
            this.kind = kind;
        }
    }

    public void queryGraph(Storefront.QueryRootQuery query, GraphCallback<Storefront.QueryRoot> callback) {
        enqueue(query.toString(), Storefront.QueryRoot::new, callback);
    }

    public void mutateGraph(Storefront.MutationQuery query, GraphCallback<Storefront.Mutation> callback) {
        enqueue(query.toString(), Storefront.Mutation::new, callback);
    }

    private <T> void enqueue(String query, Function<JsonObject, T> read, GraphCallback<T> callback) {
        JsonObject body = new JsonObject();
        body.addProperty("query", query);
        Request request = new Request.Builder()
            .url(endpoint)
            .header("X-Shopify-Storefront-Access-Token", accessToken)
            .post(RequestBody.create(MediaType.get("application/json; charset=utf-8"), body.toString()))
            .build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                GraphError.Kind kind = e instanceof InterruptedIOException ? GraphError.Kind.TIMEOUT : GraphError.Kind.OTHER;
                callback.onFailure(new GraphError(kind, String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response answer = response) {
                    if (!answer.isSuccessful()) {
                        callback.onFailure(new GraphError(GraphError.Kind.SERVER, "HTTP " + answer.code()));
                        return;
                    }
                    TopLevelResponse top = new TopLevelResponse(JsonParser.parseString(answer.body().string()).getAsJsonObject());
                    // GraphQL errors end the call in onFailure as a SERVER error that carries only
                    // the first message, whereas the Buy SDK hands them to onResponse inside the
                    // GraphResponse, next to the data.
                    if (!top.getErrors().isEmpty()) {
                        callback.onFailure(new GraphError(GraphError.Kind.SERVER, top.getErrors().get(0).message()));
                        return;
                    }
                    callback.onResponse(read.apply(top.getData()));
                } catch (Exception e) {
                    callback.onFailure(new GraphError(GraphError.Kind.OTHER, String.valueOf(e.getMessage())));
                }
            }
        });
    }
}
