package app.main.data.model.bean;

public class VerifyResult {
}
