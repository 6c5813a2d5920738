package app.guard.model;

/** Reply of the backup-domain lookup (bkdm.php); no code reads its fields. */
public class ServerConfig {
}
