-- Example data of an ASM instance, for the stand-in JDBC driver (stubs/java/oracle/jdbc/driver).
-- It runs on each new connection, so it starts from scratch.
DROP TABLE IF EXISTS V$ASM_DISKGROUP;
CREATE TABLE V$ASM_DISKGROUP(GROUP_NUMBER INT, NAME VARCHAR(30), STATE VARCHAR(11), TOTAL_MB INT, FREE_MB INT);
INSERT INTO V$ASM_DISKGROUP VALUES
    (1, 'DATA', 'MOUNTED', 20480, 8192),
    (2, 'FRA', 'MOUNTED', 10240, 6144),
    (3, 'OCR', 'DISMOUNTED', 1024, NULL);
