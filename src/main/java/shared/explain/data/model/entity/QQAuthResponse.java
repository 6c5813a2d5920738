package shared.explain.data.model.entity;

public class QQAuthResponse {
}
