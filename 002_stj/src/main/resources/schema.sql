-- Schema of the STJ database and the Gartalin schema dbGartalin (H2 in MSSQLServer mode standing in for SQL Server).
CREATE SCHEMA IF NOT EXISTS dbo;
CREATE SCHEMA IF NOT EXISTS dbGartalin;
