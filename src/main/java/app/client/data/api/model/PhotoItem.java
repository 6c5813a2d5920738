package app.client.data.api.model;

public class PhotoItem {
}
