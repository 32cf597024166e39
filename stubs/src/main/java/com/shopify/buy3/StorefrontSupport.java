/*
 * The Java half of the Storefront stand-in (see Storefront.kt): the JSON reading that gives the
 * response getters Java's platform types, as the app's callers expect of the SDK, and the input
 * objects whose setters the app calls in Java form.
 */
package com.shopify.buy3;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.shopify.graphql.support.AbstractResponse;
import com.shopify.graphql.support.ID;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Response wrappers over a Gson JsonObject answer read each field only when its getter is called,
 * and give null for a key that is absent or JSON null. Nested objects and lists are built once
 * through a constructor reference and stored in responseData, so later calls return that same
 * instance, and setEdges can replace the stored list. Input subclasses name their fields in
 * fields(); toString clears the buffer, calls fields(), and wraps the result in braces as a
 * GraphQL input literal.
 */
public final class StorefrontSupport {

    /** Reads its fields from the answer's JSON on demand; objects and lists are read once. */
    public abstract static class Obj<T extends Obj<T>> extends AbstractResponse<T> {
        private final transient JsonObject json;

        /**
         * Unlike the SDK's generated response classes, which parse every field in their
         * constructor and throw SchemaViolationError on an unknown field, this constructor only
         * keeps the JSON and never rejects a key.
         */
        protected Obj(JsonObject json) {
            this.json = json;
        }

        @Override
        public boolean unwrapsToObject(String key) {
            return false;
        }

        private JsonElement raw(String key) {
            JsonElement value = json.get(key);
            return value == null || value.isJsonNull() ? null : value;
        }

        protected String string(String key) {
            JsonElement value = raw(key);
            return value == null ? null : value.getAsString();
        }

        protected Integer integer(String key) {
            JsonElement value = raw(key);
            return value == null ? null : value.getAsInt();
        }

        protected Boolean bool(String key) {
            JsonElement value = raw(key);
            return value == null ? null : value.getAsBoolean();
        }

        protected DateTime date(String key) {
            String value = string(key);
            return value == null ? null : new DateTime(value);
        }

        @SuppressWarnings("unchecked")
        protected <R> R obj(String key, Function<JsonObject, R> create) {
            if (!responseData.containsKey(key)) {
                JsonElement value = raw(key);
                responseData.put(key, value == null ? null : create.apply(value.getAsJsonObject()));
            }
            return (R) responseData.get(key);
        }

        @SuppressWarnings("unchecked")
        protected <R> List<R> list(String key, Function<JsonElement, R> create) {
            if (!responseData.containsKey(key)) {
                JsonElement value = raw(key);
                List<R> items = null;
                if (value != null) {
                    items = new ArrayList<>();
                    for (JsonElement item : value.getAsJsonArray()) items.add(create.apply(item));
                }
                responseData.put(key, items);
            }
            return (List<R>) responseData.get(key);
        }

        protected <R> List<R> objects(String key, Function<JsonObject, R> create) {
            return list(key, item -> item.isJsonNull() ? null : create.apply(item.getAsJsonObject()));
        }

        public ID getId() {
            String id = string("id");
            return id == null ? null : new ID(id);
        }
    }

    /** A connection with edges of type E; the edge list can be changed and replaced. */
    public abstract static class Connection<T extends Connection<T, E>, E> extends Obj<T> {
        private final Function<JsonObject, E> edge;
        protected Connection(JsonObject json, Function<JsonObject, E> edge) { super(json); this.edge = edge; }
        public Storefront.PageInfo getPageInfo() { return obj("pageInfo", Storefront.PageInfo::new); }
        public List<E> getEdges() { return objects("edges", edge); }
        public void setEdges(List<E> edges) { responseData.put("edges", edges); }
    }

    /** An edge with its cursor and a node of type N. */
    public abstract static class Edge<T extends Edge<T, N>, N> extends Obj<T> {
        private final Function<JsonObject, N> node;
        protected Edge(JsonObject json, Function<JsonObject, N> node) { super(json); this.node = node; }
        public String getCursor() { return string("cursor"); }
        public N getNode() { return obj("node", node); }
    }

    public abstract static class QueryRootFields extends Obj<Storefront.QueryRoot> {
        protected QueryRootFields(JsonObject json) { super(json); }
        public Storefront.Collection getCollectionByHandle() { return obj("collectionByHandle", Storefront.Collection::new); }
        public Storefront.Product getProductByHandle() { return obj("productByHandle", Storefront.Product::new); }
        public List<Storefront.Product> getProductRecommendations() { return objects("productRecommendations", Storefront.Product::new); }
        public Storefront.ProductConnection getProducts() { return obj("products", Storefront.ProductConnection::new); }
        public Storefront.ArticleConnection getArticles() { return obj("articles", Storefront.ArticleConnection::new); }
        public Storefront.Blog getBlogByHandle() { return obj("blogByHandle", Storefront.Blog::new); }
        public Storefront.Customer getCustomer() { return obj("customer", Storefront.Customer::new); }
    }

    /** Renders itself as a GraphQL input object, leaving out the fields that are null. */
    public abstract static class Input {
        private final StringBuilder text = new StringBuilder();

        protected void put(String name, Object value) {
            if (value == null) return;
            text.append(text.length() == 0 ? "" : ",").append(name).append(':');
            if (value instanceof String) text.append(Storefront.quoted((String) value));
            else if (value instanceof List) {
                text.append('[');
                for (int i = 0; i < ((List<?>) value).size(); i++) text.append(i == 0 ? "" : ",").append(((List<?>) value).get(i));
                text.append(']');
            } else text.append(value);
        }

        protected abstract void fields();

        @Override
        public String toString() {
            text.setLength(0);
            fields();
            return "{" + text + "}";
        }
    }

    public static class MailingAddressFields extends Input {
        private String address1, address2, city, company, country, firstName, lastName, phone, province, zip;

        public String getAddress1() { return address1; }
        public void setAddress1(String value) { address1 = value; }
        public String getAddress2() { return address2; }
        public void setAddress2(String value) { address2 = value; }
        public String getCity() { return city; }
        public void setCity(String value) { city = value; }
        public String getCompany() { return company; }
        public void setCompany(String value) { company = value; }
        public String getCountry() { return country; }
        public void setCountry(String value) { country = value; }
        public String getFirstName() { return firstName; }
        public void setFirstName(String value) { firstName = value; }
        public String getLastName() { return lastName; }
        public void setLastName(String value) { lastName = value; }
        public String getPhone() { return phone; }
        public void setPhone(String value) { phone = value; }
        public String getProvince() { return province; }
        public void setProvince(String value) { province = value; }
        public String getZip() { return zip; }
        public void setZip(String value) { zip = value; }

        protected void fields() {
            put("address1", address1); put("address2", address2); put("city", city); put("company", company);
            put("country", country); put("firstName", firstName); put("lastName", lastName); put("phone", phone);
            put("province", province); put("zip", zip);
        }
    }

}
