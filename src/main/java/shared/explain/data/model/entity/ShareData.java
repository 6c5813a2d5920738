package shared.explain.data.model.entity;

public class ShareData {
}
