package com.gtdev5.geetolsdk.mylibrary.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Replacement for the maker's register server (test code): serves /client/user/register.do on
 * 127.0.0.1. A new username with a password gets code "0"; a missing field or a taken username
 * gets another code and a message saying why.
 */
public class RegisterServer implements AutoCloseable {

    private final HttpServer server;
    private final Set<String> users = new HashSet<>();

    public RegisterServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/client/user/register.do", this::register);
        server.start();
    }

    /** A client that sends every request to this server, whatever host the app names. */
    public OkHttpClient client() {
        return new OkHttpClient.Builder().addInterceptor(chain -> {
            HttpUrl url = chain.request().url().newBuilder().scheme("http").host("127.0.0.1")
                    .port(server.getAddress().getPort()).build();
            return chain.proceed(chain.request().newBuilder().url(url).build());
        }).build();
    }

    private void register(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
        }
        String username = form.get("username");
        String password = form.get("password");
        String code = "0";
        String msg = "注册成功";
        if (username == null || username.isEmpty() || password == null || password.isEmpty()) {
            code = "1";
            msg = "用户名和密码不能为空";
        } else if (!addUser(username)) {
            code = "2";
            msg = "该账号已注册";
        }
        byte[] json = ("{\"code\":\"" + code + "\",\"msg\":\"" + msg + "\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, json.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(json);
        }
    }

    private synchronized boolean addUser(String username) {
        return users.add(username);
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
