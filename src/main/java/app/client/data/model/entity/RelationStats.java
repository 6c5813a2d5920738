package app.client.data.model.entity;

public class RelationStats {
}
