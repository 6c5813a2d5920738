package lib.app.data.bean.model;

public class PhotoDeleteRequest {
}
