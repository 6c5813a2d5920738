package app.business.data.remote.bean;

public class GuardCondition {
}
