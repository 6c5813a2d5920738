package app.main.data.model.bean;

public class VerifyInfo {
}
