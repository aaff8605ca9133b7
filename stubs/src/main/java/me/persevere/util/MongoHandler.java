package me.persevere.util;

import com.mongodb.client.MongoClient;
import com.mongodb.client.MongoClients;
import com.mongodb.client.MongoCollection;
import com.mongodb.client.model.Filters;
import com.mongodb.client.model.Updates;

import java.util.LinkedHashMap;
import java.util.Map;

import net.quabetra.AppConfig;

import org.bson.Document;

// Replacement of the outside library's MongoDB helper: a real client on the settings mongo.uri and mongo.database.
public class MongoHandler {
	private static MongoClient client;

	private static synchronized MongoCollection<Document> collection(String name) {
		if (client == null) {
			client = MongoClients.create(AppConfig.setting("mongo.uri"));
		}
		return client.getDatabase(AppConfig.setting("mongo.database")).getCollection(name);
	}

	public static void insertMongoByMaps(String collection, Map<String, String> map) {
		collection(collection).insertOne(new Document(new LinkedHashMap<>(map)));
	}

	// the first document whose key equals value, or null
	public static Document findOneMongo(String collection, String key, Object value) {
		return collection(collection).find(Filters.eq(key, value)).first();
	}

	// sets field to newValue on the first document whose key equals value
	public static void updateMongo(String collection, String key, Object value, String field, Object newValue) {
		collection(collection).updateOne(Filters.eq(key, value), Updates.set(field, newValue));
	}
}
