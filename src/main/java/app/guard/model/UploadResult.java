package app.guard.model;

public class UploadResult {
}
