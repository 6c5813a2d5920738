package app.guard.model;

public class SettingInfo {
}
