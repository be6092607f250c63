-- Shema i početni podaci baze programa (H2). Izvodi se kad tablice još ne postoje.
CREATE TABLE skola (ID INT PRIMARY KEY, naziv VARCHAR(200), grad VARCHAR(100));
CREATE TABLE skolskaGodina (godina INT PRIMARY KEY);
CREATE TABLE razred (ID INT PRIMARY KEY, naziv VARCHAR(100));
CREATE TABLE cjelina (ID INT, vrsta INT, naziv VARCHAR(200), sistem BOOLEAN, PRIMARY KEY (ID, vrsta));
CREATE TABLE sadrzaj_A (ID INT AUTO_INCREMENT PRIMARY KEY, cjelinaID INT, naziv VARCHAR(300), spol INT,
  razred INT, sistem BOOLEAN, obavezno BOOLEAN);
CREATE TABLE password (ID INT AUTO_INCREMENT PRIMARY KEY, ime VARCHAR(50), prezime VARCHAR(50), spol INT,
  lozinka VARCHAR(50));
CREATE TABLE priprema (ID INT PRIMARY KEY, userID INT, naziv VARCHAR(200), godina INT, godinaRazred INT,
  bifurkacija INT, godFont INT, freqCjelina_M INT DEFAULT 0, freqCjelina_Z INT DEFAULT 0,
  freqSadr_M INT DEFAULT 0, freqSadr_Z INT DEFAULT 0);
CREATE TABLE globalniPlan (pripremaID INT, cjelinaID INT, sadrzajID INT, spol INT);
CREATE TABLE operativniPlan (ID INT PRIMARY KEY, pripremaID INT, mjesec INT, tjedan INT, brSata INT);
CREATE TABLE operativniSadrzaj (pripremaID INT, brSata INT, spol INT, sadrzajID INT);
CREATE TABLE pripremaPostavke (pripremaID INT, brSata INT, spol INT, broj INT);
CREATE TABLE ishodiPlan (pripremaID INT PRIMARY KEY, cilj VARCHAR, ishodObrazovni VARCHAR, ishodKin VARCHAR,
  ishodOdgojni VARCHAR);
CREATE TABLE U_P_Z_B (ID INT AUTO_INCREMENT PRIMARY KEY, vrsta INT, cjelinaID INT, razred INT,
  naziv VARCHAR(1000), sistem BOOLEAN);
CREATE TABLE infoPlan (ID INT PRIMARY KEY, opis VARCHAR);
CREATE TABLE velbetroMemo (userID INT PRIMARY KEY, code INT, pripremaID INT, pripremaSat INT);

INSERT INTO skola VALUES (1, 'Srednja škola Primjer', 'Zagreb');
INSERT INTO skolskaGodina VALUES (2024), (2025), (2026), (2027), (2028), (2029), (2030), (2031), (2032), (2033), (2034), (2035), (2036), (2037), (2038), (2039), (2040), (2041), (2042), (2043), (2044), (2045), (2046), (2047), (2048), (2049), (2050);
INSERT INTO razred VALUES (11, '1. razred srednje škole'), (12, '2. - 4. razred gimnazije'),
  (13, '2. - 4. razred strukovne škole'), (20, 'Razredni sadržaji');

-- vrsta 4: cjeline sadržaja
INSERT INTO cjelina VALUES (1, 4, 'Teorijska znanja', TRUE), (2, 4, 'Opća pripremna vježbanja', TRUE),
  (4, 4, 'Atletika', TRUE), (5, 4, 'Gimnastika', TRUE), (11, 4, 'Plivanje', TRUE), (12, 4, 'Košarka', TRUE),
  (13, 4, 'Odbojka', TRUE), (16, 4, 'Stolni tenis', TRUE), (18, 4, 'Provjeravanje', TRUE),
  (19, 4, 'Vlastiti sadržaji', FALSE);
-- vrsta 1 ciljevi, 2 ishodi, 3 programska usmjerenost
INSERT INTO cjelina VALUES (1, 1, 'Opći cilj', TRUE), (1, 2, 'Obrazovni ishodi', TRUE),
  (2, 2, 'Kineziološki ishodi', TRUE), (3, 2, 'Odgojni ishodi', TRUE), (1, 3, 'Usmjerenost programa', TRUE);

INSERT INTO sadrzaj_A (cjelinaID, naziv, spol, razred, sistem, obavezno) VALUES
  (1, 'Utjecaj tjelesnog vježbanja na zdravlje', 1, 11, TRUE, TRUE),
  (1, 'Utjecaj tjelesnog vježbanja na zdravlje', 2, 11, TRUE, TRUE),
  (2, 'Vježbe istezanja', 1, 11, TRUE, FALSE),
  (2, 'Vježbe istezanja', 2, 11, TRUE, FALSE),
  (4, 'Skok udalj iz zaleta', 1, 11, TRUE, TRUE),
  (4, 'Skok udalj iz zaleta', 2, 11, TRUE, TRUE),
  (4, 'Bacanje kugle', 1, 12, TRUE, FALSE),
  (5, 'Kolut naprijed i natrag', 2, 11, TRUE, TRUE),
  (11, 'Kraul', 1, 11, TRUE, FALSE),
  (12, 'Dvokorak', 1, 11, TRUE, TRUE),
  (12, 'Dvokorak', 2, 11, TRUE, TRUE),
  (13, 'Vršno odbijanje', 2, 11, TRUE, FALSE),
  (16, 'Servis u stolnom tenisu', 1, 20, TRUE, FALSE),
  (18, 'Provjera skoka udalj', 1, 11, TRUE, FALSE),
  (18, 'Provjera skoka udalj', 2, 11, TRUE, FALSE);

INSERT INTO password (ime, prezime, spol, lozinka) VALUES ('Ivan', 'Horvat', 1, 'ivan');

INSERT INTO U_P_Z_B (vrsta, cjelinaID, razred, naziv, sistem) VALUES
  (1, 1, 0, 'Usvajanje kinezioloških znanja potrebnih za zdrav način života.', TRUE),
  (1, 1, 0, 'Razvoj motoričkih i funkcionalnih sposobnosti učenika.', TRUE),
  (2, 1, 0, 'Učenik opisuje utjecaj vježbanja na zdravlje.', TRUE),
  (2, 2, 0, 'Učenik izvodi osnovne atletske discipline.', TRUE),
  (2, 3, 0, 'Učenik poštuje pravila igre i suigrače.', TRUE),
  (3, 1, 11, 'Naglasak na usvajanju osnovnih motoričkih znanja.', TRUE),
  (3, 1, 12, 'Naglasak na sportskim igrama i samostalnom vježbanju.', TRUE),
  (3, 1, 13, 'Naglasak na kompenzacijskim vježbama za zanimanje.', TRUE);

INSERT INTO infoPlan VALUES (1, 'Cilj programa opisuje čemu teži nastava tjelesne i zdravstvene kulture u razredu.'),
  (2, 'Ishodi opisuju što učenik zna i može nakon nastave: obrazovni, kineziološki i odgojni.'),
  (3, 'Programska usmjerenost opisuje naglaske programa za pojedinu vrstu škole.');
