-- Hive init file (hive -i): registers each UDF of this project, named after its class.
CREATE TEMPORARY FUNCTION BrithDay AS 'com.lordavex.hive.BrithDay';
CREATE TEMPORARY FUNCTION Gender AS 'com.lordavex.hive.Gender';
CREATE TEMPORARY FUNCTION NbrAge AS 'com.lordavex.hive.NbrAge';
CREATE TEMPORARY FUNCTION Star AS 'com.lordavex.hive.Star';
CREATE TEMPORARY FUNCTION Zodiac AS 'com.lordavex.hive.Zodiac';
CREATE TEMPORARY FUNCTION Hnvl AS 'com.lordavex.hive.Hnvl';
CREATE TEMPORARY FUNCTION MyBase64Encode AS 'com.lordavex.hive.MyBase64Encode';
CREATE TEMPORARY FUNCTION MyBase64Decode AS 'com.lordavex.hive.MyBase64Decode';
CREATE TEMPORARY FUNCTION MyMD5 AS 'com.lordavex.hive.MyMD5';
CREATE TEMPORARY FUNCTION MyMonth_Between AS 'com.lordavex.hive.MyMonth_Between';
